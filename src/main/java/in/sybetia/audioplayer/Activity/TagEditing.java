package in.sybetia.audioplayer.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The tag editor screen, opened with the song under "audio_object". Its content (the Kotlin
 * TagEditingFragment) joins with the tag-editor part; until then the screen is empty.
 */
public class TagEditing extends AppCompatActivity {
}
