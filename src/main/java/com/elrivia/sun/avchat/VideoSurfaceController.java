/*
 * Drives the video call surfaces. One NERtcVideoView shows the local camera in a small frame, and
 * another shows a remote account in a large frame; both are bound through TxSignalManager. Views
 * under surfaceRoot are looked up lazily by findViews, so surfaceRoot should be non-null before
 * state changes or camera events arrive. Camera on/off events from either side choose which cover
 * to show or hide based on localPreviewInSmallSize. onCallStateChange shows or hides the whole
 * video area according to whether the new state is a video mode.
 */
package com.elrivia.sun.avchat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.avchat.constant.CallStateEnum;
import com.elrivia.sun.util.StringUtil;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.selnotor.txvideo.state.TxSignalManager;

/**
 * 负责对视频通话过程中的view进行更新的类
 */
public class VideoSurfaceController {
	public VideoSurfaceController(AVChatUIController manager, View surfaceRoot, NERtcVideoView smallRender, NERtcVideoView largeRender) {
		this.manager = manager;
		this.surfaceRoot = surfaceRoot;
		this.smallRender = smallRender;
		this.largeRender = largeRender;
	}

	/**
	 * Action codes for showNotificationLayout; each one selects the string placed on the large
	 * cover.
	 */
	private static final int PEER_CLOSE_CAMERA = 0; //对方关闭了摄像头
	private static final int LOCAL_CLOSE_CAMERA = 1; //己方关闭了摄像头
	private static final int AUDIO_TO_VIDEO_WAIT = 2; //音频转视频

	private AVChatUIController manager;
	private View surfaceRoot; // 视频区域根布局

	private NERtcVideoView smallRender;
	private NERtcVideoView largeRender;
	private boolean init = false;//视图是否已经查找



	private  FrameLayout smallSizePreviewFrameLayout; // 小图标frame
	private  ImageView smallSizePreviewCoverImg;// 小图标cover
	private  View largeSizePreviewCoverLayout; // 大图标cover

	/**
	 * When true, local video is in the small frame and remote video in the large one; the on/off
	 * handlers swap their targets when false.
	 */
	private boolean localPreviewInSmallSize = true; //small size为自己 else:larger size true为自己
	private boolean isLargeSurfaceViewInit = false; //larger视图是否初始化
	private boolean isSmallSurfaceViewInit = false; //小窗口视图是否初始化
	/**
	 * Starts empty; initLargeSurfaceView sets it and reOpenLargeSurfaceView reuses it to rebind
	 * the same account.
	 */
	private String largeRenderAccount = ""; //largeSurfaceView上渲染的用户的帐号


	public String getLargeRenderAccount() {
		return largeRenderAccount;
	}

	private void findViews() {
		// init is set only once surfaceRoot is non-null, so a call with no root leaves the view
		// fields null and a later call tries the lookup again.
		if (init) {
			return;
		}
		if (surfaceRoot != null) {
			smallSizePreviewFrameLayout = surfaceRoot.findViewById(R.id.small_size_preview_frame_layout);
			smallSizePreviewCoverImg = surfaceRoot.findViewById(R.id.small_size_preview_cover);
			largeSizePreviewCoverLayout = surfaceRoot.findViewById(R.id.large_sizePreviewCoverLayout);
			init = true;
		}
	}

	/**
	 * 初始化larger视图
	 */
	public void initLargeSurfaceView(String account) {
		if (isLargeSurfaceViewInit) { //如果已经初始化就直接返回
			return;
		}
		// The flag is set before binding, so a second call returns at once even with a different
		// account, and the first account stays on the large view.
		isLargeSurfaceViewInit = true;
		findViews();
		// A null view with an empty account is passed just before each remote binding, here and in
		// reOpenLargeSurfaceView.
		TxSignalManager.sharedInstance().setupRemoteView(null,"");
		TxSignalManager.sharedInstance().setupRemoteView(largeRender,account);
		this.largeRenderAccount = account;
		// The cover is hidden only in VIDEO or OUTGOING_VIDEO_CALLING; in any other state it keeps
		// its current visibility.
		if (manager.getCallingState() == CallStateEnum.VIDEO ||
				manager.getCallingState() == CallStateEnum.OUTGOING_VIDEO_CALLING) {
			largeSizePreviewCoverLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化SmallSurfaceView
	 */
	public void initSmallSurfaceView() {
		if (isSmallSurfaceViewInit) {
			return;
		}
		isSmallSurfaceViewInit = true;
		findViews();
		smallSizePreviewFrameLayout.setVisibility(View.VISIBLE);
		smallRender.setVisibility(View.VISIBLE);
		TxSignalManager.sharedInstance().setupLocalView(null);
		TxSignalManager.sharedInstance().setupLocalView(smallRender);
	}

	public void localVideoOff() {
		if (localPreviewInSmallSize) {
			closeSmallSizePreview();
		} else {
			showNotificationLayout(LOCAL_CLOSE_CAMERA);
		}
	}

	public void localVideoOn() {
		if (localPreviewInSmallSize) {
			smallSizePreviewCoverImg.setVisibility(View.GONE);
		} else {
			largeSizePreviewCoverLayout.setVisibility(View.GONE);
		}
	}

	public void onCallStateChange(CallStateEnum cse) {

		// Views are looked up only in video modes, so in AUDIO the small frame may still be null,
		// which is why that case checks for null.
		if (CallStateEnum.isVideoMode(cse)) {
			findViews();
		}
		switch (cse) {
			case VIDEO:
				largeSizePreviewCoverLayout.setVisibility(View.GONE);
				break;
			case OUTGOING_AUDIO_TO_VIDEO:
				showNotificationLayout(AUDIO_TO_VIDEO_WAIT);
				break;
			case AUDIO:
				if (smallSizePreviewFrameLayout != null) {
					smallSizePreviewFrameLayout.setVisibility(View.INVISIBLE);
				}
				break;
			default:
				break;
		}
		// Runs after the switch for every state; for example, AUDIO first makes the small frame
		// INVISIBLE and then hides the whole root with GONE.
		setSurfaceRoot(CallStateEnum.isVideoMode(cse));
	}

	private  void setSurfaceRoot(boolean visible) {
		surfaceRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void closeSmallSizePreview() {
		smallSizePreviewCoverImg.setVisibility(View.VISIBLE);
	}

	private void showNotificationLayout(int action) {
		if (largeSizePreviewCoverLayout == null)
			return;

		// The cast requires the large cover view to be a TextView; any other type throws
		// ClassCastException.
		TextView notificationText = (TextView) largeSizePreviewCoverLayout;

		switch (action) {
			case PEER_CLOSE_CAMERA:
				notificationText.setText(R.string.peer_camera_disable);
				break;
			case LOCAL_CLOSE_CAMERA:
				notificationText.setText(R.string.avchat_video_close_local_tip);
				break;
			case AUDIO_TO_VIDEO_WAIT:
				notificationText.setText(R.string.avchat_wait_recieve);
				break;
			default:
				// Unknown action codes return before the cover is made visible.
				return;
		}
		largeSizePreviewCoverLayout.setVisibility(View.VISIBLE);

	}

	/**
	 * Mirror of localVideoOff: when localPreviewInSmallSize is true the remote picture is in the
	 * large frame, so it gets the text cover; otherwise the small cover image is shown.
	 */
	public void peerVideoOff() {
		if (localPreviewInSmallSize) {
			showNotificationLayout(PEER_CLOSE_CAMERA);
		} else {
			closeSmallSizePreview();
		}
	}

	public void peerVideoOn() {
		if (localPreviewInSmallSize) {
			largeSizePreviewCoverLayout.setVisibility(View.GONE);
		} else {
			smallSizePreviewCoverImg.setVisibility(View.GONE);
		}
	}

	public void reOpenLargeSurfaceView() {
		// Rebinds the stored account only when StringUtil.isNoEmpty accepts it; unlike
		// initLargeSurfaceView, no init flag guards repeated calls.
		if(StringUtil.isNoEmpty(largeRenderAccount)){
			TxSignalManager.sharedInstance().setupRemoteView(null,"");
			TxSignalManager.sharedInstance().setupRemoteView(largeRender,largeRenderAccount);
		}
	}

	public void reOpenSmallSurfaceView() {
		// Unlike initSmallSurfaceView, this rebinds without checking the init flag and without
		// changing frame visibility.
		TxSignalManager.sharedInstance().setupLocalView(null);
		TxSignalManager.sharedInstance().setupLocalView(smallRender);
	}
}
