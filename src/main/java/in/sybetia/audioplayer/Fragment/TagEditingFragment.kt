/*
 * Shows the tags of a song passed in the arguments in four input fields, lets the user pick a new
 * cover image, and on the done button saves the edits and returns to AudioListActivity. The input
 * values and any picked image uri are copied into that same Song. TagEditor writes them into the
 * file, the stored entry's timestamp is reset, and the matching playlist entry in the running
 * PlayerService is updated before its notification is refreshed. Success and failure both end in
 * scheduleFinish, which differs only in whether an error message is shown.
 */
package `in`.sybetia.audioplayer.Fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.extraplayer.extraplayer.R
import app.model.Song
import app.media.AppLog
import app.monetization.UpgradePrompt
import app.ui.base.BaseFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import `in`.sybetia.audioplayer.Activity.AudioListActivity
import `in`.sybetia.audioplayer.Helper.AudioUtils
import `in`.sybetia.audioplayer.Helper.TagEditor
import `in`.sybetia.audioplayer.Helper.storage.AudioDatabaseHelper
import `in`.sybetia.audioplayer.Player.PlayerService
import `in`.sybetia.views.views.CoolInput
import `in`.sybetia.views.views.LoadingButton
import java.io.File

class TagEditingFragment : BaseFragment(), LoadingButton.ClickCallback {
    private lateinit var titleInput: CoolInput
    private lateinit var artistInput: CoolInput
    private lateinit var albumInput: CoolInput
    private lateinit var yearInput: CoolInput
    private lateinit var doneButton: LoadingButton

    /**
     * Read lazily from the arguments under AUDIO_OBJECT. When it is absent, the fields stay empty
     * and pressing done just finishes with the failure message.
     */
    private val audioObject: Song? by lazy { arguments?.getParcelable<Song>(AUDIO_OBJECT) }

    /**
     * Built on first use with context!!, so it must not be touched before the fragment is
     * attached.
     */
    private val tagEditor: TagEditor by lazy { TagEditor(context!!.applicationContext) }
    private val dataBase: AudioDatabaseHelper by lazy { AudioDatabaseHelper(context) }

    override fun getLayoutResId() = R.layout.tag_editing_fragment

    override fun onViewReady(view: View?) {
        view?.let {
            titleInput = it.findViewById(R.id.title)
            artistInput = it.findViewById(R.id.artist)
            albumInput = it.findViewById(R.id.album)
            yearInput = it.findViewById(R.id.year)
            doneButton = it.findViewById(R.id.done)
            // Clicks on the done button arrive in onClicked with the button's view id.
            doneButton.setCallback(this)

            requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
               // The image picker opens only when showUpgradePrompt returns true, and the cast
               // requires the host to be an AppCompatActivity.
               if (UpgradePrompt.showUpgradePrompt(context as AppCompatActivity)) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.type = "image/*";
                    // Request code 101 is the one onActivityResult checks for.
                    startActivityForResult(intent, 101)
                }
            }
        }
        audioObject?.run {
            titleInput.text = title
            artistInput.text = artist
            albumInput.text = album
            yearInput.text = year

            loadAlbumArt(artUri)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or one with no data leaves the shown art and the song's artUri
        // unchanged.
        if(requestCode == 101 && resultCode == Activity.RESULT_OK && data != null)
        {
            data.data?.run {
                loadAlbumArt(this)
                // Setting artUri on the song is what makes writeTags embed this image when done is
                // pressed. Nothing is written to the file yet.
                audioObject?.artUri = this
            }
        }
    }

    /**
     * Both outcomes relaunch the list and finish this activity; success only decides whether the
     * problem message is shown first.
     */
    private fun scheduleFinish(success: Boolean) {
        Handler().postDelayed(object: Runnable {
            override fun run() {
                if(!success)
                {
                    AppLog.showMessage(context, getString(R.string.there_was_a_problem))
                }
                val intent = Intent(activity, AudioListActivity::class.java)
                // If AudioListActivity is already in the task, the activities above it are cleared
                // rather than a second copy being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                activity?.finish()
            }

        }, 50)
    }

    private fun loadAlbumArt(artUri: Uri) {
        AudioUtils.loadImage(context, view?.findViewById<ImageView>(R.id.image), artUri, R.drawable.audio_placeholder, 200)
    }

    override fun onClicked(id: Int) {
        when (id) {
            R.id.done ->
            {
                // The inputs are copied into the song before writing, so writeTags and the later
                // playlist copy both see the edited values. If a later step throws, the song keeps
                // the edits.
                audioObject?.run {
                    try {
                        title = titleInput.text
                        artist = artistInput.text
                        album = albumInput.text
                        year = yearInput.text
                        tagEditor.writeTags(File(path), this)

                        // Reload album-art
                        this.artUri = AudioUtils.getAlbumArtUri(context, albumId)

                        // Update the stored entry and tell service to use the updated metadata
                        if (!dataBase.resetTimestamp(songId)) {
                            // A false result from resetTimestamp counts as a failure, even though
                            // the file tags were already written.
                            throw TagUpdateException(TagUpdateException.TagUpdateErrorKind.DATABASE_ERROR)
                        }
                        val service = PlayerService.instance
                                ?: throw TagUpdateException(TagUpdateException.TagUpdateErrorKind.NO_SERVICE_ERROR)
                        // Only the first playlist entry with the same songId is updated.
                        for (s in service.playlist) {
                            if (s.songId == songId) {
                                s.copyFrom(this)
                                break
                            }
                        }
                        service.refreshNotification()
                        // Start Activity
                        scheduleFinish(true)
                    } catch (e: TagEditor.TagEditorException) {
                        e.logError()
                        scheduleFinish(false)
                    } catch (e: TagUpdateException) {
                        e.logError()
                        scheduleFinish(false)
                    }

                } ?: scheduleFinish(false)
            }
        }
    }

    /**
     * Carries which update step failed, and its kind's message becomes the exception message.
     */
    class TagUpdateException(private val error: TagUpdateErrorKind) : Exception(error.message) {

        enum class TagUpdateErrorKind(val message: String) {
            DATABASE_ERROR("Database update error"),

            NO_SERVICE_ERROR("No Audio Service Found or instance is null");
        }

        fun logError() {
            Log.e(TagUpdateException::class.java.simpleName, "Tag Updating Error!! Reason: ${error.message}")
            super.printStackTrace()
        }
    }

    companion object {
        const val AUDIO_OBJECT = "audio_object"
    }
}
