/*
 * Draws high-quality voice messages in the io.rong conversation list as a message item provider.
 * The kit calls isMessageViewType to route a content here, onCreateMessageContentViewHolder to
 * inflate a row, and bindMessageContentViewHolder on each bind. Binding sizes the bubble by
 * duration, switches icons, text style and margins by send or receive direction, and sets the play
 * animation and download indicators. Clicks are handed to the kit's listener, and the conversation
 * summary is a fixed localized string.
 */
package com.belbefen.H5D279696.rongcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.belbefen.H5D279696.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;
import java.util.Locale;

public class MyVoiceMessageProvider extends BaseMessageItemProvider<HQVoiceMessage> {


    /**
     * The row layout draws its own bubble through rc_voice_bg, so the kit's content bubble is
     * turned off while read state stays shown.
     */
    public MyVoiceMessageProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the list attaches the returned holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_hq_voice_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, HQVoiceMessage voiceMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // The bubble image follows direction: the right-hand bubble for sent messages, the
        // left-hand one for received.
        viewHolder.setBackgroundRes(R.id.rc_voice_bg, message.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND) ? R.drawable.rc_ic_bubble_right:R.drawable.rc_ic_bubble_left);
        // Widths are dp values turned into pixels, rounded half up. For example, at density 2,
        // minWidth is 140 and maxWidth is 408. With a 60-second maximum, 268 / 60 truncates to 4
        // before the multiply, so a 10-second clip is 40 + 140 = 180 pixels wide.
        float density = viewHolder.getContext().getResources().getDisplayMetrics().density;
        int minWidth = (int) (70 * density + 0.5f);
        int maxWidth = (int) (204 * density + 0.5f);
        int maxVoiceDuration = AudioRecordManager.getInstance().getMaxVoiceDuration();
        // bubble width grows with the voice duration between minWidth and maxWidth
        int currentWidth = (maxWidth - minWidth) / maxVoiceDuration * voiceMessage.getDuration();

        currentWidth = currentWidth + minWidth;
        ViewGroup.LayoutParams layoutParams = viewHolder.getView(R.id.rc_voice_bg).getLayoutParams();
        layoutParams.width = currentWidth;
        // The seconds mark goes on the reading-order end of the number, so a 10-second clip shows
        // 10" left-to-right and "10 right-to-left.
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        if (layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) {
            viewHolder.setText(R.id.rc_duration, String.format("\"%s", voiceMessage.getDuration()));
        } else {
            viewHolder.setText(R.id.rc_duration, String.format("%s\"", voiceMessage.getDuration()));
        }

        // Rows are recycled, so each branch sets the visibility of all five indicator views. That
        // way no state carries over from the message last bound to this holder.
        if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            AnimationDrawable sendAnimationDrawable = (AnimationDrawable) viewHolder.getContext().getResources().getDrawable(R.drawable.rc_an_voice_send);

            viewHolder.setVisible(R.id.rc_voice, false);
            viewHolder.setVisible(R.id.rc_voice_send, true);

            ((TextView) viewHolder.getView(R.id.rc_duration)).setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            ((TextView) viewHolder.getView(R.id.rc_duration)).setTextColor(Color.parseColor("#ffffff"));
            // The end margin is 12 raw pixels and is not scaled by density.
            LinearLayout.LayoutParams ll_duration_send=(LinearLayout.LayoutParams)viewHolder.getView(R.id.rc_duration).getLayoutParams();
            ll_duration_send.setMarginEnd(12);
            viewHolder.getView(R.id.rc_duration).setLayoutParams(ll_duration_send);

            // While playing, the animated drawable replaces the still icon and is started.
            // Otherwise the fixed rc_voice_send_play3 frame is shown.
            if (message.isPlaying()) {
                viewHolder.setImageDrawable(R.id.rc_voice_send, sendAnimationDrawable);
                if (sendAnimationDrawable != null) {
                    sendAnimationDrawable.start();
                }
            } else {
                // A sent clip needs no download or unread marker, so all three are hidden below.
                viewHolder.setImageResource(R.id.rc_voice_send, R.drawable.rc_voice_send_play3);
            }

            viewHolder.setVisible(R.id.rc_voice_unread, false);

            viewHolder.setVisible(R.id.rc_voice_download_error, false);

            viewHolder.setVisible(R.id.rc_download_progress, false);
        } else {

            // Received rows mirror the sent layout: start-aligned black text, the left icon, and a
            // start margin.
            AnimationDrawable receiveAnimationDrawable = (AnimationDrawable) viewHolder.getContext().getResources().getDrawable(R.drawable.rc_an_voice_receive);

            viewHolder.setVisible(R.id.rc_voice, true);
            viewHolder.setVisible(R.id.rc_voice_send, false);

            ((TextView) viewHolder.getView(R.id.rc_duration)).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            ((TextView) viewHolder.getView(R.id.rc_duration)).setTextColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams ll_duration_rec=(LinearLayout.LayoutParams)viewHolder.getView(R.id.rc_duration).getLayoutParams();
            ll_duration_rec.setMarginStart(12);
            viewHolder.getView(R.id.rc_duration).setLayoutParams(ll_duration_rec);
            if (message.isPlaying()) {
                viewHolder.setImageDrawable(R.id.rc_voice, receiveAnimationDrawable);
                if (receiveAnimationDrawable != null) {
                    receiveAnimationDrawable.start();
                }
            } else {
                viewHolder.setImageResource(R.id.rc_voice, R.drawable.rc_voice_receive_play3);
            }


            // With a local file present, only the unread dot can show, and only while the message
            // is not marked listened.
            if (voiceMessage.getLocalPath() != null) {
                viewHolder.setVisible(R.id.rc_voice_download_error, false);
                viewHolder.setVisible(R.id.rc_download_progress, false);
                viewHolder.setVisible(R.id.rc_voice_unread, !message.getMessage().getReceivedStatus().isListened());

            } else if (message.getState() != 1 && NetUtils.isNetWorkAvailable(viewHolder.getContext())) {
                if (message.getState() == 2) {
                    viewHolder.setVisible(R.id.rc_voice_unread, false);
                    viewHolder.setVisible(R.id.rc_voice_download_error, false);
                    viewHolder.setVisible(R.id.rc_download_progress, true);
                } else {
                    viewHolder.setVisible(R.id.rc_voice_unread, true);
                    viewHolder.setVisible(R.id.rc_voice_download_error, false);
                    viewHolder.setVisible(R.id.rc_download_progress, false);
                }
            } else {
                viewHolder.setVisible(R.id.rc_voice_unread, false);
                viewHolder.setVisible(R.id.rc_voice_download_error, true);
                viewHolder.setVisible(R.id.rc_download_progress, false);
            }
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The click is consumed only when a listener is present. Otherwise false lets the kit
        // handle it.
        if (listener != null) {
            // click type reported for voice messages
            listener.onViewClick(-7, message);
            return true;
        }

        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Destruct-flagged voice messages are not claimed, even though their content type matches.
        return messageContent instanceof HQVoiceMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage messageContent) {
        // The summary ignores the message content, so every voice message gets the same text.
        return new SpannableString(context.getString(R.string.rc_conversation_summary_content_voice));
    }


}
