/*
 * Customizes the Apache XML-RPC type factory so Double and Integer values get this package's own
 * serializers.
 */
package in.sybetia.vidplayer.asyncsubtitles;

import org.apache.xmlrpc.common.TypeFactoryImpl;
import org.apache.xmlrpc.common.XmlRpcController;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.serializer.TypeSerializer;
import org.xml.sax.SAXException;

public class XmlRpcTypeFactory extends TypeFactoryImpl {

    public XmlRpcTypeFactory(XmlRpcController controller) {
        super(controller);
    }

    // Doubles and integers use the app's own serializers
    @Override
    public TypeSerializer getSerializer(XmlRpcStreamConfig pContext, Object pObject) throws SAXException {
        // A new serializer instance is created on every lookup.
        if (pObject instanceof Double)
            return new DoubleSerializer();
        else if (pObject instanceof Integer)
            return new IntSerializer();

        // Every other type, null included, goes to the library's default lookup.
        return super.getSerializer(pContext, pObject);
    }
}
