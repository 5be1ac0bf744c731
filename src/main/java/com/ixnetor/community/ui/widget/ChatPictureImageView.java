/*
 * Builds a 120 dp square image, a centred spinner and a centred red failure text in code, stacked
 * inside a FrameLayout. update reads the message's state and send state to choose between the
 * spinner and the failure text. It then shows the first picture it can get, trying local paths,
 * the blur cache and the thumbnail file in turn, or no picture at all. Clicks on the failure text
 * go to the listener passed to setOnFailedClickListener.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.helper.BlurImageCache;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter;

import java.io.File;

/**
 * The picture of a picture message: the picture itself once it is here, else its small blurred copy; a spinner
 * while it is sent or fetched, and a mark to tap when that failed.
 */
public class ChatPictureImageView extends FrameLayout {

    private final ImageView imageView;
    private final ProgressBar progressBar;
    private final TextView failedView;

    public ChatPictureImageView(Context context) {
        this(context, null);
    }

    public ChatPictureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 120 dp converted to pixels, e.g. density 3 gives 360 px.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The grey background shows whenever no picture is set.
        imageView.setBackgroundColor(0xffdddddd);
        addView(imageView, new LayoutParams(size, size));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        failedView = new TextView(context);
        failedView.setText(R.string.chat_picture_failed);
        failedView.setTextColor(0xffff3b30);
        // Added last, so it is drawn above the image and the spinner.
        addView(failedView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        failedView.setOnClickListener(listener);
    }

    public void update(SinglePictureMessage message, SingleChatMessageAdapter adapter) {
        // Failed when state is -1, or when the message is the user's own and sendState is 1.
        boolean failed = message.state == -1 || (message.isFromMe() && message.sendState == 1);
        // Spinning only when not failed and either sendState is 3 or the message is received with
        // state other than 1024; e.g. a received message with state 1024 shows neither view.
        boolean working = !failed && (message.sendState == 3 || (!message.isFromMe() && message.state != 1024));
        progressBar.setVisibility(working ? View.VISIBLE : View.GONE);
        failedView.setVisibility(failed ? View.VISIBLE : View.GONE);
        // the picture's local copies first (sent: the picture taken; received: the downloaded one), then its
        // small blurred copy
        Bitmap bitmap = decode(message.thumbnail_path_temp);
        if (bitmap == null) {
            bitmap = decode(message.object_path);
        }
        if (bitmap == null) {
            bitmap = BlurImageCache.getInstance().get(message.thumbnail_path);
        }
        if (bitmap == null) {
            bitmap = decode(message.thumbnail_path);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Cleared when nothing decodes, so a picture from an earlier update call does not stay
            // on screen.
            imageView.setImageDrawable(null);
        }
    }

    private Bitmap decode(String path) {
        // A null path or one that is not an existing file returns null, and the lookup moves on to
        // the next source.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height, e.g. 4000x3000 becomes 1000x750.
        options.inSampleSize = 4;
        return BitmapFactory.decodeFile(path, options);
    }
}
