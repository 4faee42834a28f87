/*
 * Stand-in for the online subtitle server, which can't be had: a small local XML-RPC server that
 * answers LogIn, SearchSubtitles and DownloadSubtitles from a folder of subtitle files.
 * "clip.fre.srt" is clip's subtitle in language fre ("clip.srt": eng). A "query" matches the
 * subtitles whose name contains it; a "moviehash" matches those of the video in the folder with
 * that hash ("clip.mkv"). DownloadSubtitles answers base64 text of the gzipped file.
 * Run: java -cp target/classes subtitleserver.SubtitleServer FOLDER [PORT]
 */
package subtitleserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import in.sybetia.vidplayer.asyncsubtitles.OpenSubtitlesHasher;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Serves each request by parsing an XML-RPC methodCall into Java values with decode, handing the
 * method name and parameters to answer, and writing the returned map back as a methodResponse with
 * encode. Any parse or cast failure becomes a 400 reply whose body is the exception text. Tokens
 * issued by LogIn exist only in this instance's tokens set. Subtitle ids are 1-based positions in
 * the name-sorted file listing taken when the server starts, so files added later are not seen.
 */
public class SubtitleServer {
    private static final String SUBTITLE = ".*\\.(srt|ass|ssa)";

    private final HttpServer server;
    private final File[] files;
    private final Set<String> tokens = new HashSet<>();

    public SubtitleServer(File folder, int port) throws IOException {
        files = folder.listFiles();
        Arrays.sort(files);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        SubtitleServer server = new SubtitleServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Subtitle server at " + server.getUrl());
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/xml-rpc";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] body;
        try {
            Element call = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(exchange.getRequestBody()).getDocumentElement();
            List<Object> params = new ArrayList<>();
            for (Element param : children(child(call, "params"))) {
                params.add(decode(child(param, "value")));
            }
            Map<String, Object> answer = answer(child(call, "methodName").getTextContent().trim(), params);
            body = ("<?xml version=\"1.0\"?><methodResponse><params><param>" + encode(answer)
                    + "</param></params></methodResponse>").getBytes("UTF-8");
        } catch (Exception e) {
            code = 400;
            body = String.valueOf(e).getBytes("UTF-8");
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Map<String, Object> answer(String method, List<Object> params) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "200 OK");
        // Every LogIn call gets a token because its parameters, such as user name and password,
        // are never read, unlike the real service, which checks the credentials.
        if (method.equals("LogIn")) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            answer.put("token", token);
        } else if (!tokens.contains(params.get(0))) {
            answer.put("status", "401 Unauthorized");
        } else if (method.equals("SearchSubtitles")) {
            Object[] found = search((Object[]) params.get(1));
            answer.put("data", found.length == 0 ? Boolean.FALSE : found);
        } else if (method.equals("DownloadSubtitles")) {
            List<Object> data = new ArrayList<>();
            for (Object id : (Object[]) params.get(1)) {
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("idsubtitlefile", String.valueOf(id));
                file.put("data", Base64.getEncoder().encodeToString(gzip(files[Integer.parseInt(String.valueOf(id)) - 1])));
                data.add(file);
            }
            answer.put("data", data.toArray());
        } else {
            answer.put("status", "405 Method not allowed");
        }
        return answer;
    }

    private Object[] search(Object[] queries) throws IOException {
        Map<Integer, Map<String, Object>> found = new LinkedHashMap<>();
        for (Object item : queries) {
            Map query = (Map) item;
            String languages = (String) query.get("sublanguageid");
            Set<String> names = new HashSet<>();
            if (query.containsKey("moviehash")) {
                for (File video : files) {
                    if (!video.getName().matches(SUBTITLE) && OpenSubtitlesHasher.computeHash(video).equals(query.get("moviehash"))) {
                        names.add(video.getName().substring(0, video.getName().lastIndexOf('.')));
                    }
                }
            }
            for (int i = 0; i < files.length; i++) {
                String[] parts = files[i].getName().split("\\.");
                String language = parts.length > 2 ? parts[parts.length - 2] : "eng";
                boolean matches = query.containsKey("query")
                        && files[i].getName().toLowerCase().contains(((String) query.get("query")).toLowerCase());
                for (String name : names) {
                    matches |= files[i].getName().startsWith(name + ".");
                }
                if (files[i].getName().matches(SUBTITLE) && matches && (languages == null || languages.equals("all")
                        || Arrays.asList(languages.split(",")).contains(language))) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("IDSubtitleFile", String.valueOf(i + 1));
                    entry.put("SubFileName", files[i].getName());
                    entry.put("LanguageName", language);
                    entry.put("SubSize", String.valueOf(files[i].length()));
                    found.put(i, entry);
                }
            }
        }
        return found.values().toArray();
    }

    private static byte[] gzip(File file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        GZIPOutputStream output = new GZIPOutputStream(bytes);
        output.write(Files.readAllBytes(file.toPath()));
        output.close();
        return bytes.toByteArray();
    }

    private static List<Element> children(Element element) {
        List<Element> children = new ArrayList<>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) children.add((Element) node);
        }
        return children;
    }

    private static Element child(Element element, String name) {
        for (Element child : children(element)) {
            if (child.getTagName().equals(name)) return child;
        }
        return null;
    }

    /** A value element: its typed child, or its text when it has none (a string). */
    private static Object decode(Element value) {
        if (children(value).isEmpty()) return value.getTextContent();
        Element typed = children(value).get(0);
        String type = typed.getTagName(), text = typed.getTextContent().trim();
        if (type.equals("struct")) {
            Map<String, Object> struct = new LinkedHashMap<>();
            for (Element member : children(typed)) {
                struct.put(child(member, "name").getTextContent(), decode(child(member, "value")));
            }
            return struct;
        }
        if (type.equals("array")) {
            List<Object> array = new ArrayList<>();
            for (Element item : children(child(typed, "data"))) array.add(decode(item));
            return array.toArray();
        }
        if (type.equals("int") || type.equals("i4")) return Integer.valueOf(text);
        if (type.equals("double")) return Double.valueOf(text);
        if (type.equals("boolean")) return text.equals("1");
        return typed.getTextContent();
    }

    private static String encode(Object value) {
        StringBuilder xml = new StringBuilder("<value>");
        if (value instanceof Map) {
            xml.append("<struct>");
            for (Map.Entry<?, ?> member : ((Map<?, ?>) value).entrySet()) {
                xml.append("<member><name>").append(member.getKey()).append("</name>").append(encode(member.getValue())).append("</member>");
            }
            xml.append("</struct>");
        } else if (value instanceof Object[]) {
            xml.append("<array><data>");
            for (Object item : (Object[]) value) xml.append(encode(item));
            xml.append("</data></array>");
        } else if (value instanceof Boolean) {
            xml.append("<boolean>").append((Boolean) value ? 1 : 0).append("</boolean>");
        } else {
            xml.append("<string>").append(String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")).append("</string>");
        }
        return xml.append("</value>").toString();
    }
}
