/*
 * Writes a song's title, artist, album, year and, optionally, a newly picked cover image into the
 * audio file's tag, then asks the media scanner to rescan the file. writeTags first reads the
 * existing tag, builds the new values from the Song, writes them back, and scans. When a cover was
 * picked, it also decodes and saves the image for the song's albumId and scans again. Every
 * handled failure is rethrown as TagEditorException, so callers catch a single type.
 */
package `in`.sybetia.audioplayer.Helper

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import app.model.Song
import app.media.AppLog
import lib.audio.id3.io.TagReader
import lib.audio.id3.tag.Artwork
import lib.audio.id3.tag.Tag
import lib.audio.id3.tag.TagBuilder
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import org.cmc.music.common.ID3WriteException

class TagEditor(private val appContext: Context) {

    @Throws(TagEditorException::class)
    fun writeTags(src: File, audioObject: Song) {
        // Get tag of file to be written
        var tag: Tag? = null
        try {
            // The existing tag must be readable; an IOException or a null tag stops with
            // READ_ERROR before anything is written.
            tag = TagReader().read(src)
        } catch (e: IOException) {
            throw TagEditorException(TagEditorException.TagEditorErrorKind.READ_ERROR)
        }

        if (tag == null) {
            throw TagEditorException(TagEditorException.TagEditorErrorKind.READ_ERROR)
        }

        try {
            val builder = TagBuilder(audioObject.title)
            builder.setTitle(audioObject.title)
            builder.setArtist(audioObject.artist)
            builder.setAlbum(audioObject.album)
            builder.setYear(audioObject.year)
            var isArtUpdated = false
            // A null or Uri.EMPTY artUri leaves the artwork out of the builder and isArtUpdated
            // false; return@run leaves only this lambda.
            audioObject.artUri?.run {
                if(this == Uri.EMPTY)
                {
                    return@run
                }
                // Read the album art bytes from the selected uri
                val fileInputStream: InputStream? = appContext.contentResolver.openInputStream(this)
                builder.setArtwork(Artwork(fileInputStream?.readBytes(), "", "", 1))
                isArtUpdated = true
            }
            // The file is written before the art is decoded and saved, so a later art failure
            // throws even though the tags in the file have already changed.
            TagReader().write(src, tag, builder)
            scanFiles(appContext, arrayListOf(src))

            if (isArtUpdated) {
                // Update album art only if a new selected artUri validates to not EMPTY uri
                val bmp = AudioUtils.decodeScaledBitmap(appContext, audioObject.artUri, 0)
                // Art that can't be decoded, or a failed save, is reported as READ_FILE_ERROR
                // through the IOException handler below.
                if(bmp == null || !AudioUtils.saveAlbumArt(appContext, audioObject.albumId, bmp))
                    throw IOException()

                // Scanned a second time so the index picks up the saved art.
                scanFiles(appContext, arrayListOf(src))
            }
        } catch (e: UnsupportedEncodingException) {
            // Encoding and ID3 write failures, and a SecurityException such as being denied access
            // to the picked uri, map to WRITE_ERROR, while other IOExceptions map to
            // READ_FILE_ERROR.
            throw TagEditorException(TagEditorException.TagEditorErrorKind.WRITE_ERROR)
        } catch (e: ID3WriteException) {
            throw TagEditorException(TagEditorException.TagEditorErrorKind.WRITE_ERROR)
        } catch (e: IOException) {
            throw TagEditorException(TagEditorException.TagEditorErrorKind.READ_FILE_ERROR)
        } catch (e: SecurityException) {
            throw TagEditorException(TagEditorException.TagEditorErrorKind.WRITE_ERROR)
        }

    }

    /**
     * One stateless listener is shared by every scan and only logs each completed path and uri.
     */
    private object ScanCompletedLogger : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            AppLog.log("File scanning completed for file at $path with uri: $uri")
        }
    }

    private fun scanFiles(context: Context, files: ArrayList<File>) {
        val paths: MutableList<String> = ArrayList()
        for (f in files) {
            paths.add(f.path)
        }
        val pathsArray = paths.toTypedArray()
        // Passing null MIME types lets the scanner infer each type from the file extension.
        MediaScannerConnection.scanFile(context, pathsArray, null, ScanCompletedLogger)
    }

    /**
     * Its kind's message becomes the exception message, and logError logs that message and prints
     * the stack trace.
     */
    class TagEditorException(private val error: TagEditorErrorKind) : Exception(error.message) {

        enum class TagEditorErrorKind(val message: String) {
            READ_FILE_ERROR("Can not read file"),

            READ_ERROR("Can not read tags"),

            WRITE_ERROR("Can not write tags"),

            ART_UPDATE_ERROR("Cannot update album art");
        }

        fun logError() {
            Log.e(TagEditorException::class.java.simpleName, "Tag Editor Error!! Reason: ${error.message}")
            super.printStackTrace()
        }
    }
}
