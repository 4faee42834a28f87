package app.player.control;

public interface VisibilityListener {

    /**
     * Receives the answer to the resume prompt: true to start over, false to resume.
     */
    void onChoice(boolean startOver);
}
