/*
 * Writes an Integer as an XML-RPC "int" value containing its decimal text, using the base
 * serializer's write.
 */
package in.sybetia.vidplayer.asyncsubtitles;

import org.apache.xmlrpc.serializer.TypeSerializerImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Writes an Integer as an XML-RPC "int" value.
 */
public class IntSerializer extends TypeSerializerImpl {
    @Override
    public void write(ContentHandler contentHandler, Object object)
            throws SAXException {
        Integer i = (Integer)object;
        write(contentHandler, "int", i.toString());
    }
}
