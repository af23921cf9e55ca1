// Stand-in for Aurora IMUI's ChatInputView (not served): a text field with a send button and voice/photo/camera/emoji menu buttons whose clicks go to the OnMenuClickListener; the menu area below shows the photo row.
package cn.jiguang.imui.chatinput;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnClickEditTextListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.photo.SelectPhotoView;

public class ChatInputView extends LinearLayout {
    private EditText input;
    private LinearLayout voiceBtnContainer;
    private LinearLayout emojiBtnContainer;
    private FrameLayout menuContainer;
    private SelectPhotoView selectPhotoView;
    private TextView menuNotice;
    private OnMenuClickListener menuClickListener;
    private OnClickEditTextListener clickEditTextListener;
    private OnCameraCallbackListener cameraCallbackListener;
    private File cameraCaptureFile;

    public ChatInputView(Context context) {
        super(context);
        init();
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout inputRow = new LinearLayout(getContext());
        input = new EditText(getContext());
        input.setHint("输入消息");
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && menuClickListener.onSendTextMessage(input.getText())) {
                    input.setText("");
                }
            }
        });
        inputRow.addView(send);
        addView(inputRow);
        input.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    dismissMenuLayout();
                    if (clickEditTextListener != null) {
                        clickEditTextListener.onTouchEditText();
                    }
                }
                return false;
            }
        });

        LinearLayout menuRow = new LinearLayout(getContext());
        voiceBtnContainer = menuButton("语音", Mode.VOICE);
        LinearLayout photo = menuButton("图片", Mode.PHOTO);
        LinearLayout camera = menuButton("拍照", Mode.CAMERA);
        emojiBtnContainer = menuButton("表情", Mode.EMOJI);
        menuRow.addView(voiceBtnContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        menuRow.addView(photo, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        menuRow.addView(camera, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        menuRow.addView(emojiBtnContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(menuRow);

        menuContainer = new FrameLayout(getContext());
        menuContainer.setVisibility(GONE);
        selectPhotoView = new SelectPhotoView(getContext());
        menuContainer.addView(selectPhotoView);
        menuNotice = new TextView(getContext());
        menuContainer.addView(menuNotice);
        addView(menuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private enum Mode { VOICE, PHOTO, CAMERA, EMOJI }

    private LinearLayout menuButton(String text, final Mode mode) {
        LinearLayout container = new LinearLayout(getContext());
        TextView label = new TextView(getContext());
        label.setText(text);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        container.addView(label);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu(mode);
            }
        });
        return container;
    }

    /**
     * Microphone, camera and emoji modes only show a short notice text in the menu area, and
     * gallery mode shows the photo row; the library's view opens a recorder, a camera preview or
     * an emoji panel there instead.
     */
    private void openMenu(Mode mode) {
        if (menuClickListener == null) {
            return;
        }
        boolean open;
        String notice = null;
        switch (mode) {
            case VOICE:
                open = menuClickListener.switchToMicrophoneMode();
                notice = "没有可用的麦克风";
                break;
            case PHOTO:
                open = menuClickListener.switchToGalleryMode();
                break;
            case CAMERA:
                open = menuClickListener.switchToCameraMode();
                notice = "没有可用的相机";
                break;
            default:
                open = menuClickListener.switchToEmojiMode();
                notice = "没有表情";
                break;
        }
        if (open) {
            selectPhotoView.setVisibility(notice == null ? VISIBLE : GONE);
            menuNotice.setVisibility(notice == null ? GONE : VISIBLE);
            menuNotice.setText(notice);
            menuContainer.setVisibility(VISIBLE);
        }
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
        selectPhotoView.setMenuClickListener(listener);
    }

    public void setOnClickEditTextListener(OnClickEditTextListener listener) {
        this.clickEditTextListener = listener;
    }

    public void setOnCameraCallbackListener(OnCameraCallbackListener listener) {
        this.cameraCallbackListener = listener;
    }

    /** Where a photo taken in camera mode would be saved. */
    public void setCameraCaptureFile(String dir, String fileName) {
        this.cameraCaptureFile = new File(dir, fileName);
    }

    /** Height of the menu area (the keyboard's height, so the menu takes its place); 0 keeps its own height. */
    public void setMenuContainerHeight(int height) {
        if (height > 0) {
            menuContainer.getLayoutParams().height = height;
            menuContainer.requestLayout();
        }
    }

    public void dismissMenuLayout() {
        menuContainer.setVisibility(GONE);
    }

    public LinearLayout getVoiceBtnContainer() {
        return voiceBtnContainer;
    }

    public LinearLayout getEmojiBtnContainer() {
        return emojiBtnContainer;
    }

    public SelectPhotoView getSelectPhotoView() {
        return selectPhotoView;
    }
}
