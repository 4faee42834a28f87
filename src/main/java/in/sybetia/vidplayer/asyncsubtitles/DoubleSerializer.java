package in.sybetia.vidplayer.asyncsubtitles;

import org.apache.xmlrpc.serializer.TypeSerializerImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Writes a Double as a "double" value holding only its whole-number part.
 */
public class DoubleSerializer extends TypeSerializerImpl {
    /**
     * longValue truncates toward zero: 3.9 is written as "3" and -2.7 as "-2".
     */
    @Override
    public void write(ContentHandler contentHandler, Object object) throws SAXException {
        Double l = (Double)object;
        write(contentHandler, "double", new Long(l.longValue()).toString());
    }
}
