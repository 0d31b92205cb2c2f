package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Stand-in for RongCloud IM kit's ConversationFragment: shows the messages of the conversation its
 * activity was opened for (extra or uri parameter "targetId") and sends text messages. There is no IM
 * server: the messages are kept in memory by RongIMClient.
 */
public class ConversationFragment extends Fragment {

    private final Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private ScrollView scrollView;
    private LinearLayout messageLayout;
    private EditText input;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        if (targetId == null && intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView = new ScrollView(context);
        messageLayout = new LinearLayout(context);
        messageLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        input.setHint("请输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addObserver(refresher);
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        RongIMClient.getInstance().removeObserver(refresher);
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text) || targetId == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(conversationType, targetId, TextMessage.obtain(text));
        input.setText("");
        refresh();
    }

    private void refresh() {
        if (messageLayout == null || getContext() == null) {
            return;
        }
        messageLayout.removeAllViews();
        UserInfo target = RongIMClient.getInstance().getUserInfo(targetId);
        String targetName = target != null && target.getName() != null ? target.getName() : targetId;
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (Message message : RongIMClient.getInstance().getMessages(conversationType, targetId)) {
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            TextView item = new TextView(getContext());
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(Color.BLACK);
            item.setGravity(sent ? Gravity.END : Gravity.START);
            String content = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "[语音]";
            item.setText(sent ? content : targetName + ": " + content);
            messageLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
