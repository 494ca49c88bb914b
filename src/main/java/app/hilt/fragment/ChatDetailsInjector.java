/*
 * Declares the single injection entry point that HiltBaseFragment calls for ChatDetailsFragment.
 */
package app.hilt.fragment;

import com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment;

public interface ChatDetailsInjector {
	void inject(ChatDetailsFragment fragment);

}
