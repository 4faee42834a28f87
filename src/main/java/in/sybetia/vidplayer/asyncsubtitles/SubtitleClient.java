/*
 * Talks to the subtitle server over XML-RPC. The constructor reads the server URL from preferences
 * and sets XmlRpcTypeFactory. Every request goes through call, which turns transport errors and
 * non-200 statuses alike into OpenSubtitlesException. login returns the token that search and
 * download take. The query builders make the maps that go in search's list, either by file hash
 * and size or by title, and download unpacks a base64 gzip payload into the subtitle file's bytes.
 */
package in.sybetia.vidplayer.asyncsubtitles;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.extraplayer.extraplayer.R;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * XML-RPC client of the subtitle server (LogIn, SearchSubtitles, DownloadSubtitles). The server
 * address is the key_subtitle_server preference, subtitle_server_default when unset.
 */
public class SubtitleClient {

    /**
     * One client is shared by every call of this instance.
     */
    private XmlRpcClient client = new XmlRpcClient();

    public SubtitleClient(Context context) throws MalformedURLException {
        XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
        // A preference value that is not a valid URL makes the constructor throw
        // MalformedURLException.
        config.setServerURL(new URL(PreferenceManager.getDefaultSharedPreferences(context).getString(
                context.getString(R.string.key_subtitle_server), context.getString(R.string.subtitle_server_default))));
        client.setConfig(config);
        // The type factory is set after the config and decides how parameter values such as the
        // Double byte size are written.
        client.setTypeFactory(new XmlRpcTypeFactory(client));
    }

    /**
     * Every answer is a struct whose status starts with "200" on success, e.g. "200 OK".
     */
    private Map call(String method, Object... params) throws OpenSubtitlesException {
        try {
            Map response = (Map) client.execute(method, params);
            String status = (String) response.get("status");
            // A missing status counts as a failure too; the exception message holds the method and
            // the status, e.g. "LogIn: 401 Unauthorized".
            if (status == null || !status.startsWith("200"))
                throw new OpenSubtitlesException(method + ": " + status);
            return response;
        } catch (XmlRpcException e) {
            throw new OpenSubtitlesException(method + " failed", e);
        }
    }

    public String login(String username, String password, String userAgent) throws OpenSubtitlesException {
        // The token is whatever the struct holds under "token", and search and download need it as
        // their first argument.
        return (String) call("LogIn", username, password, "en", userAgent).get("token");
    }

    /**
     * The byte size goes as a Double, which DoubleSerializer writes as a whole number.
     */
    public Map<String, Object> queryByFile(File file, String languages) throws IOException {
        Map<String, Object> query = new HashMap<>();
        query.put("sublanguageid", languages);
        // The hash comes from reading the file, so an IOException here reaches the caller of
        // queryByFile.
        query.put("moviehash", OpenSubtitlesHasher.computeHash(file));
        query.put("moviebytesize", (double) file.length());
        return query;
    }

    public Map<String, Object> queryByName(String name, String languages, int season, int episode) {
        return queryByTitle(name, languages);
    }

    public Map<String, Object> queryByTitle(String title, String languages) {
        Map<String, Object> query = new HashMap<>();
        query.put("sublanguageid", languages);
        query.put("query", title);
        return query;
    }

    /**
     * The server answers false in place of an empty array when nothing matches.
     */
    public ArrayList<Subtitle> search(String token, List queries) throws OpenSubtitlesException {
        ArrayList<Subtitle> subtitles = new ArrayList<>();
        // queries is a list of the maps built by queryByFile, queryByName or queryByTitle.
        Object data = call("SearchSubtitles", token, queries).get("data");
        // Any answer that is not an array, such as false, gives an empty list.
        if (data instanceof Object[]) {
            for (Object entry : (Object[]) data) {
                subtitles.add(new Subtitle((Map) entry));
            }
        }
        return subtitles;
    }

    /**
     * The file comes as base64 text of its gzip form.
     */
    public byte[] download(String token, int id) throws OpenSubtitlesException {
        // The ids go as an array, here with one element, and only the first entry of the answer is
        // read.
        Object data = call("DownloadSubtitles", token, new Object[] {id}).get("data");
        if (!(data instanceof Object[]) || ((Object[]) data).length == 0)
            throw new OpenSubtitlesException("No subtitle file " + id);
        String content = (String) ((Map) ((Object[]) data)[0]).get("data");
        try {
            // A payload that is not valid gzip throws IOException, which is rethrown below with
            // the id.
            InputStream input = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(content, Base64.DEFAULT)));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The stream is copied in 8 KB reads until read returns -1.
            byte[] buffer = new byte[8192];
            for (int count; (count = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        } catch (IOException e) {
            throw new OpenSubtitlesException("Subtitle file " + id + " unreadable", e);
        }
    }
}
