/*
 * A dialog anchored to the bottom of the screen, where the user types a reply and posts it. Before
 * showing it, the caller sets the hint, the reply target (comment id, recipient user id and reply
 * id) and a listener. The hint and the target survive recreation through the saved-instance
 * bundle, but the listener does not. onCreateDialog builds the window, enables submit only for
 * non-blank text and asks for the keyboard. Submit sends the trimmed text; on success it notifies
 * the listener, clears the field and closes the dialog.
 */
package fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import com.brarero.R;

import com.alibaba.fastjson.JSONObject;

public class CommentInputDialog extends DialogFragment implements View.OnClickListener {
    //活动上下文
    private Context context;

    /**
     * Applied to the input only in onCreateDialog, so setting it after the dialog is built has no
     * visible effect.
     */
    private String hint;

    private EditText input;

    private int commentId;//评论id

    private int toUid;//发送给对方用户id

    /**
     * A value of -1 leaves replyId out of the request. The default 0 is not -1, so it is sent
     * unless setReplyTarget passes -1.
     */
    private int replyId;//回复id，

    private  CommentSubmitListener listener;

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface CommentSubmitListener {
        void onSubmitted();
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Should be called before submit. Without this call all three ids stay 0, and replyId 0 is
     * sent.
     */
    public void setReplyTarget(int  commentId, int  toUid, int replyId) {
        this.commentId = commentId;
        this.toUid = toUid;
        this.replyId = replyId;
    }

    public void setListener(CommentSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the context used later for the network call and its subscriber.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only when the fragment is recreated. The saved values then replace the
        // defaults, because the setters are not called again.
        if (savedInstanceState != null) {
            hint = savedInstanceState.getString("hint");
            commentId = savedInstanceState.getInt("commentId");
            toUid = savedInstanceState.getInt("toUid");
            replyId = savedInstanceState.getInt("replyId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the hint and the three ids are stored. After recreation the listener is null until
        // it is set again.
        super.onSaveInstanceState(outState);
        outState.putString("hint", hint);
        outState.putInt("commentId", commentId);
        outState.putInt("toUid", toUid);
        outState.putInt("replyId", replyId);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.submit_text_view){
            submitComment();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialog的标题，需要在setContentView()之前

        dialog.setContentView(R.layout.dialog_layout_comment_input);

        dialog.setCanceledOnTouchOutside(true);//触摸外部可以取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Pins the dialog to the bottom of the screen and stretches it to full width.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        input = dialog.findViewById(R.id.input);
        TextView submitView = dialog.findViewById(R.id.submit_text_view);

        input.setHint(hint);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or whitespace-only field disables submit. Until the first edit, the
                // button keeps whatever state the layout gives it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    submitView.setTextColor(getContext().getColor(R.color.color_4C));
                    submitView.setEnabled(false);
                }else{
                    submitView.setTextColor(getContext().getColor(R.color.white));
                    submitView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        submitView.setOnClickListener(this);

        // Runs after input has been looked up, because showKeyboard uses it.
        showKeyboard();
        return dialog;
    }

    /**
     * Focuses the input and then tries to show the keyboard on each layout pass. Once the system
     * reports the keyboard shown, the listener removes itself so later layouts do not reopen it.
     */
    private void showKeyboard() {
        //自动弹出键盘
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        //请求获得焦点
        input.requestFocus();
        //开始弹出键盘
        input.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getActivity() must still return the host when this layout pass runs.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (imm.showSoftInput(input, 0)) {
                        input.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    /**
     * 提交评论
     */
    private void submitComment(){
        JSONObject params = new JSONObject();
        //回复评论的id
        if(replyId!=-1){
            params.put("replyId",replyId);
        }
        //评论id
        params.put("commentId",commentId);
        //给谁评论
        params.put("toUid",toUid);
        //评论内容
        params.put("content",input.getText().toString().trim());

        ApiConfig.initApiService(context)
                .postReply(params)
                .compose(SchedulerTransformer.transformer())
                .subscribe(new ResultSubscriber<Object>(context) {
                    @Override
                    public void onSuccess(Object bean) {
                        // The listener is not restored after recreation, so it may be null here.
                        if (listener != null) {
                            listener.onSubmitted();
                        }
                        // Clearing the field triggers the text watcher, which disables submit
                        // again.
                        input.setText("");
                        CommentInputDialog.this.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable error) {}
                });
    }

}
