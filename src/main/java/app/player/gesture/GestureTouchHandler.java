/*
 * Turns touches on the player view into PlayerControls calls. A single-finger drag locks to a
 * vertical or horizontal axis once it passes a minimum share of the screen. Vertical drags adjust
 * volume on the right half and brightness on the left, and horizontal drags seek, each scaled as a
 * percentage of screen size. A lift with no gesture value counts as a tap, which waits in case a
 * second tap turns it into a play/pause double tap. Two-finger touches go to the inner
 * PinchTracker for zoom, and the rest of that touch is ignored until the last finger lifts.
 */
package app.player.gesture;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import app.resources.DimenIds;
import app.player.control.PlayerControls;
import database.PlayerSettings;

public class GestureTouchHandler implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the touch down; drag deltas are measured from them.
     */
    private int downX = 0, downY = 0;
    private int rawX = 0, rawY = 0;

    private int deltaX = 0, deltaY = 0;
    private int screenWidth = 0, screenHeight = 0;
    /**
     * Scaled percentage of the current drag. It stays 0 on a touch that never locked an axis,
     * which is what marks a lift as a tap.
     */
    private int gestureValue = 0;

    /**
     * Set by a single tap that is waiting out its delay; a second tap before tapRunnable runs
     * clears it.
     */
    private boolean tapPending = false;



    private GestureAction gestureAction = GestureAction.VOLUME;

    /**
     * Locked on the first move past the threshold and kept until the finger lifts, so a drag
     * cannot switch from volume to seek midway.
     */
    private GestureAxis gestureAxis = GestureAxis.NONE;

    private PlayerControls playerControls;

    private Context context;

    private PlayerSettings settings;

    private PinchTracker pinchTracker;

    private Handler handler = new Handler();

    private Runnable tapRunnable = new Runnable() {
        @Override
        public void run() {
            //Only handle click if there was no double-click.
            if (tapPending) {
                playerControls.onTap();
            }
            tapPending = false; //reset flag.
        }
    };

    /**
     * True from the first two-finger event until the lift, so the leftover single-finger events of
     * a pinch are ignored.
     */
    private boolean pinching = false;

    public GestureTouchHandler(Activity activity, PlayerControls playerControls) {
        this.playerControls = playerControls;
        this.readScreenSize(activity);
        this.context = activity;
        settings = new PlayerSettings(this.context);
        pinchTracker=new PinchTracker(this.playerControls);

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Stops parent views from intercepting the rest of this touch stream.
        view.getParent().requestDisallowInterceptTouchEvent(true);

        // When pinch zoom is enabled, every two-pointer event goes to the pinch tracker, including
        // the pointer-up.
        if(event.getPointerCount()==2&&settings.isPinchZoomGestureEnabled()){
            pinching=true;
            pinchTracker.onTouchEvent(event);
            return true;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if(pinching)return true;
                // Snapshots player values, so later moves set values relative to this touch.
                playerControls.onGestureStart();
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                gestureValue=0;
                break;

            case MotionEvent.ACTION_MOVE:
                if(pinching)return true;
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();

                deltaX = rawX - downX;
                // Y is inverted, so dragging up gives a positive value that raises volume or
                // brightness.
                deltaY = downY - rawY;


                if (gestureAxis == GestureAxis.NONE) {
                    // Vertical is checked first, so a diagonal move past both thresholds locks to
                    // vertical.
                    if ((Math.abs(scaleVertical(deltaY)) > settings.getMinScrollPercentage())) {
                        gestureAxis = GestureAxis.VERTICAL;
                    } else if ((Math.abs(scaleHorizontal(deltaX)) >  settings.getMinScrollPercentage())) {
                        gestureAxis = GestureAxis.HORIZONTAL;
                    }

                }

                if (gestureAxis == GestureAxis.NONE) {
                    break;
                }


                switch (gestureAxis) {
                    case VERTICAL:
                        gestureValue = scaleVertical(deltaY);
                        // The side is decided by where the touch started, not by where the finger
                        // is now.
                        gestureAction= downX > screenWidth / 2 ? GestureAction.VOLUME : GestureAction.BRIGHTNESS;
                        break;
                    case HORIZONTAL:
                        gestureValue = scaleHorizontal(deltaX);
                        // Both directions pass the same signed value to onSeek; only the action
                        // label differs.
                        gestureAction = deltaX > 0 ? GestureAction.FORWARD : GestureAction.REWIND;
                        break;
                }

                switch (gestureAction){
                    case VOLUME:
                       if(settings.isVolumeGestureEnabled())
                        playerControls.onVolume(gestureValue * settings.getVolumeSensitivity());
                        break;
                    case BRIGHTNESS:
                       if(settings.isBrightnessGestureEnabled())
                        playerControls.onBrightness(gestureValue * settings.getBrightnessSensitivity());
                        break;
                    case FORWARD:
                       if(settings.isSeekGestureEnabled())
                        playerControls.onSeek((long) (gestureValue * settings.getSeekSensitivity()));
                        break;
                    case REWIND:
                       if(settings.isSeekGestureEnabled())
                        playerControls.onSeek((long) (gestureValue * settings.getSeekSensitivity()));
                        break;
                }


                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs for pinches too, so the level indicator's hide is scheduled either way.
                playerControls.onGestureEnd();
                // Unlocked for pinches too, so the next touch picks its axis afresh.
                gestureAxis = GestureAxis.NONE;

                // A pinch ends without any tap handling.
                if(pinching){
                    pinching=false;
                    return true;
                }
                downX = 0;
                downY = 0;

                //A second tap while a tap is pending is a double tap; a tap without movement waits for it.
                if (tapPending && gestureValue == 0) {
                    //double tapped
                    if(settings.isDoubleTapGestureEnabled())
                        playerControls.onPlayPause();
                    // Clearing the flag makes the already-posted tapRunnable do nothing, so a
                    // double tap does not also toggle controls.
                    tapPending = false;
                } else if (gestureValue == 0) {
                    tapPending = true;
                    // Any earlier pending tap is dropped, so only the latest tap's delay counts.
                    handler.removeCallbacks(tapRunnable);
                    handler.postDelayed(tapRunnable, settings.getDoubleTapInterval());
                }

                break;

        }

        return true;
    }

    private int scaleVertical(int initialValue) {
        // Integer division runs before the float cast. A height of 2000 and a delta of 530 give 26
        // percent, and a slow factor of 2 turns that into 13.
        return (int) (((float) ((initialValue * 100) / screenHeight )/context.getResources().getInteger(DimenIds.gesture_config_sensitivity_slow_factor)));
    }

    private int scaleHorizontal(int initialValue){
        return (int) (((float) ((initialValue * 100) / screenWidth )/context.getResources().getInteger(DimenIds.gesture_config_sensitivity_slow_factor)));
    }

    /**
     * Screen size feeds both the percentage scaling and the left/right split; the values last read
     * here are the ones used.
     */
    public void readScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    /**
     * Maps the change in distance between the first two pointers to a zoom factor and reports it
     * through onZoom. The scale at each release becomes the base for the next pinch.
     */
    private class PinchTracker{
        private MotionEvent.PointerCoords firstCoords = new MotionEvent.PointerCoords();
        private MotionEvent.PointerCoords secondCoords = new MotionEvent.PointerCoords();

        private MotionEvent.PointerCoords currentFirst=new MotionEvent.PointerCoords();
        private MotionEvent.PointerCoords currentSecond=new MotionEvent.PointerCoords();

        private double startSpan=1;
        private double currentSpan=1;

        private double baseScale=1;
        private double scale=1;

        private PlayerControls controls;

        private int sensitivity;

        PinchTracker(final PlayerControls controls){
            this.controls=controls;
            sensitivity=settings.getPinchZoomSensitivity();
        }

        public void onTouchEvent(MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    event.getPointerCoords(0, firstCoords);
                    event.getPointerCoords(1, secondCoords);
                    // The start span is measured between pointers 0 and 1 when the second finger
                    // lands.
                    startSpan = spacing(new PointF(firstCoords.x, firstCoords.y), new PointF(secondCoords.x, secondCoords.y));
                    break;

                case MotionEvent.ACTION_MOVE:
                    event.getPointerCoords(0, currentFirst);
                    event.getPointerCoords(1, currentSecond);
                    currentSpan = spacing(new PointF(currentFirst.x,currentFirst.y),new PointF(currentSecond.x,currentSecond.y));
                      scale=computeScale(currentSpan,startSpan);
                    controls.onZoom((float) scale);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    startSpan=1;
                    currentSpan=1;
                    // Keeps the last scale as the base, so a new pinch continues from the current
                    // zoom.
                    baseScale=scale;
                    firstCoords =new MotionEvent.PointerCoords();
                    secondCoords =new MotionEvent.PointerCoords();
                    break;
            }
        }

        /**
         * Calculates the distance between two points.
         *
         * @param p1 the first designating point
         * @param p2 the second designating point
         * @return distance
         */
        private double spacing(PointF p1, PointF p2) {
            double distance;
            distance = Math.sqrt(Math.pow(p2.x - p1.x, 2)
                    + Math.pow(p2.y - p1.y, 2));
            return distance;
        }

        private double computeScale(double currentSpan, double startSpan) {
            // Two pointers at the same spot give a zero start span, so 1 is returned instead of
            // dividing by zero.
            if (startSpan == 0)
                return 1d;
            // Example: base 1, start span 200, current span 300 and sensitivity 5 give 1 + 0.5 *
            // 0.1 * 5 = 1.25. Results are clamped to the range 0.5 to 2.0.
            double currentZoomScale=baseScale+ ((currentSpan-startSpan) / startSpan)*0.1f*sensitivity;
            if (currentZoomScale < 0.5f)
                currentZoomScale = 0.5f;
            if (currentZoomScale > 2.0f)
                currentZoomScale = 2.0f;
            return currentZoomScale;
        }
        void resetScale(){
            // Clears the carried-over base, so the next computed scale builds from 1.
            baseScale=1;
        }
    }

    enum GestureAxis{
        VERTICAL,HORIZONTAL,NONE
    }

    enum GestureAction{
        VOLUME,BRIGHTNESS,FORWARD,REWIND
    }
    public void resetPinch() {
        pinchTracker.resetScale();
    }
}
