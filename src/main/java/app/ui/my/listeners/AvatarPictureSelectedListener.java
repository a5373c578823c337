/*
 * Receives the photo picker's selection and uploads the first picked image through the fragment's
 * view model; the upload is handed over as a File built from that picture's path.
 */
package app.ui.my.listeners;

import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.utils.photo.OnPictureSelector;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择头像照片
 */
public final class AvatarPictureSelectedListener implements OnPictureSelector {

	public final MyFragment fragment;

	public AvatarPictureSelectedListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSelector(ArrayList selectList) {

		// An empty selection uploads nothing, and any picks after index 0 are ignored, so only one
		// image is ever sent per call.
		if (selectList.size() > 0) {

			File file = new File(((MediaBean) selectList.get(0)).getAvailablePath());

			fragment.mViewModel.uploadImage(false, file);
		}
	}
}
