/*
 * Binds the nine-photo layout and the content editor to a SubmitGraffitiActivity and sends taps on
 * the commit view to its commit method. The commit view is not stored in a field, so reset clears
 * only the two view fields.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zjcommon.R;

public class SubmitGraffitiActivity$$ViewInjector {
	public static void inject(final ButterKnife.Finder finder, final SubmitGraffitiActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
		target.mPhotosSnpl = (BGASortableNinePhotoLayout) view;
		view = finder.findRequiredView(source, R.id.et_content, "field 'editText'");
		target.editText = (EditText) view;
		// The view is looked up only to attach the listener.
		view = finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View p0
				) {
					target.commit(p0);
				}
			});
	}

	public static void reset(SubmitGraffitiActivity target) {
		target.mPhotosSnpl = null;
		target.editText = null;
	}
}
