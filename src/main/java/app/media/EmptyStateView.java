/*
 * Builds an empty-state panel by inflating a layout into a caller-supplied parent and keeping
 * handles to its image, message and button, so callers can fill them in and show or hide the
 * panel. All lookups happen once in the constructor and every setter works on those cached views,
 * so the parent must be a ViewGroup and the layout must contain the three ids.
 */
package app.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ViewIds;
import com.extraplayer.extraplayer.R;

/**
 * Inflates the empty-state layout into the given view and exposes setters for its image, message
 * and button. parent must be a ViewGroup.
 */
public class EmptyStateView {

    private ImageView image;
    private RelativeLayout root;
    private TextView message;
    private Button button;

    public EmptyStateView(Context context,View parent){
        root = new RelativeLayout(context);
        root.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with attachToRoot false lets the parent supply layout params, and the next
        // line adds the view by hand, so it is attached exactly once.
        root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.non_availability_screen,(ViewGroup)parent,false);
        ((ViewGroup)parent).addView(root);
        image = (ImageView) root.findViewById(ViewIds.image);
        message = (TextView) root.findViewById(ViewIds.msg);
        button = (Button) root.findViewById(ViewIds.button);
    }

    public void setMessage(String text){
        message.setText(text);
    }
    public void setImageResource(int res){
        image.setImageResource(res);
    }
    public void setVisibility(int visibility){
        root.setVisibility(visibility);
    }
    public void setButton(String text, View.OnClickListener listener){
        button.setText(text);
        button.setOnClickListener(listener);
    }
    public void setButtonVisibility(int visibility){
        button.setVisibility(visibility);
    }

    public void setImageTint(Context context, int color){
        try {
            // The int is first looked up as a color resource; if that lookup throws, the same int
            // is applied as a literal color value.
            image.setColorFilter(ContextCompat.getColor(context,color));
        }catch (Exception e){
            image.setColorFilter(color);
        }
    }

    public ImageView getImage(){
        return image;
    }
}
