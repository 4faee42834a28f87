package app.media;

import android.net.Uri;

import java.io.File;

public class MediaItem
{

    private String path;
    private Uri uri;
    private String name;
    private double playbackSpeed;
    private long fileLastModified, lastPlayedTime;
    private File subtitleFile;
    private int duration, lastPlayedPosition, subtitleDelay, id;
    private String resolution;
    private String fileSize;

    public MediaItem(String path)
    {
        // The id stays -1 until setId is called. Playback speed starts at 1.0 and the other numbers
        // start at 0.
        this.id = -1;
        this.duration = 0;
        this.lastPlayedPosition = 0;
        this.playbackSpeed = 1.0;
        this.subtitleDelay = 0;
        this.lastPlayedTime = 0L;
        this.path = path;
        // getFile never returns null, so only exists() decides here. An existing file becomes a
        // file Uri, and any other path string is parsed as a Uri as it stands. A null path throws
        // here, outside the try.
        if (getFile() != null && getFile().exists()) {
            uri = Uri.fromFile(getFile());
        } else {
            uri = Uri.parse(path);
        }
        try {
            // Defaults the name to the last path segment, e.g. "/music/a/b.mp3" gives "b.mp3".
            name = getFile().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    // Set  Name
    public void setName(String name)
    {
        this.name = name;
    }

    // Get Duration
    public int getDuration()
    {
        return duration;
    }

    // Get File
    public File getFile()
    {
        // Builds a new File on every call; nothing is cached.
        return new File(path);
    }

    // Get File Last Modified
    public long getFileLastModified()
    {
        return fileLastModified;
    }

    // Get File Extension
    public String getExtension()
    {
        // Keeps the dot, so "b.mp3" gives ".mp3". A name with no dot gives index -1 and substring
        // throws.
        return getName().substring(getName().lastIndexOf("."));
    }

    // Get Last Played Position
    public int getLastPlayedPosition()
    {
        return lastPlayedPosition;
    }

    // Set Duration
    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    // Get Name
    public String getName()
    {
        return name;
    }

    // Get Parent Dir
    public File getParentDir()
    {
        return getFile().getParentFile();
    }

    // Get Media Path
    public String getPath()
    {
        return path;
    }

    // Set Last Played Position
    public void setLastPlayedPosition(int lastPlayedPosition)
    {
        this.lastPlayedPosition = lastPlayedPosition;
    }

    // Get Playback Speed
    public double getPlaybackSpeed()
    {
        return playbackSpeed;
    }

    // Get Resolution
    public String getResolution()
    {
        return resolution;
    }

    // Get File Size
    public String getFileSize()
    {
        return fileSize;
    }

    // Get Subtitle File
    public File getSubtitleFile()
    {
        // Null when no file was set or when the set file no longer exists on disk.
        if (subtitleFile != null && subtitleFile.exists()) {
            return subtitleFile;
        } else {
            return null;
        }
    }

    // Get Subtitle Delay
    public int getSubtitleDelay()
    {
        return subtitleDelay;
    }

    // Set Subtitle Delay
    public void setSubtitleDelay(int subtitleDelay)
    {
        this.subtitleDelay = subtitleDelay;
    }

    // Set Id
    public void setId(int id) {
        this.id = id;
    }

    // Set Resolution
    public void setResolution(String resolution)
    {
        this.resolution = resolution;
    }

    // Set File Size
    public void setFileSize(String fileSize)
    {
        this.fileSize = fileSize;
    }

    // Set Subtitle File
    public void setSubtitleFile(File file)
    {
        this.subtitleFile = file;
    }

    // Get Last Played Time
    public long getLastPlayedTime()
    {
        return lastPlayedTime;
    }

    // Set Last Played Time
    public void setLastPlayedTime(long lastPlayedTime)
    {
        this.lastPlayedTime = lastPlayedTime;
    }

    public Uri getUri() {
        return uri;
    }

    // Set Playback Speed
    public void setPlaybackSpeed(double playbackSpeed)
    {
        this.playbackSpeed = playbackSpeed;
    }

    // Set File Last Modified
    public void setFileLastModified(long fileLastModified)
    {
        this.fileLastModified = fileLastModified;
    }

}
