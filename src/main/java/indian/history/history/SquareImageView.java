/*
 * An ImageView that stays square: it measures normally and then forces its height to equal the
 * measured width.
 */
package indian.history.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure pass must run first so that getMeasuredWidth holds this pass's
        // value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //Snap to width
        setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth());
    }

}
