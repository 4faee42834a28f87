/*
 * Callback contract that receives the File chosen by a file selection.
 */
package app.player.control;

import java.io.File;

public interface FileListener {

    void onFileSelected(File file);
}
