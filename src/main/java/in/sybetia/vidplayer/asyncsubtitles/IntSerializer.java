package in.sybetia.vidplayer.asyncsubtitles;

import org.apache.xmlrpc.f.y;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Writes an Integer as an XML-RPC "int" value.
 */
public class IntSerializer extends y {
    /**
     * Writes the decimal text, for example 42 becomes "42". A null object throws on toString.
     */
    @Override
    public void a(ContentHandler contentHandler, Object object)
            throws SAXException {
        Integer i = (Integer)object;
        a(contentHandler, "int", i.toString());
    }
}
