/*
 * Binds the photo grid and the text field of SubmitGraffitiActivity and sends clicks on tv_commit
 * to commit. The commit view is not stored in a field, so reset only has the two bound fields to
 * clear.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.R;

public class SubmitGraffitiActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SubmitGraffitiActivity target, Object source) {
        target.mPhotosSnpl = (BGASortableNinePhotoLayout)finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
        target.editText = (EditText)finder.findRequiredView(source, R.id.et_content, "field 'editText'");
        finder.findRequiredView(source, R.id.tv_commit, "method 'commit'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.commit(p0);
            }
        });
    }

    /**
     * Nulls only the grid and text fields. The commit listener stays on its view.
     */
    public static void reset(SubmitGraffitiActivity target) {
        target.mPhotosSnpl = null;
        target.editText = null;
    }
}
