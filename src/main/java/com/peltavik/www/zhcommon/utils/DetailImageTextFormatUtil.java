/*
 * Builds Android views in code from content beans and appends them to a LinearLayout the caller
 * supplies. The first method walks the detail sections. For each one it adds an optional title row
 * with a colored bar, then text and image items, then a divider. It returns the title TextViews in
 * layout order so a caller can use them as anchors. The second method adds one plain row per
 * service name. Neither method removes existing children, so calling one twice on the same layout
 * shows its content twice.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.ContentBeanX;
import com.peltavik.www.zhcommon.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class DetailImageTextFormatUtil {

    /**
     * 图文详情内容的格式化
     */
    public static ArrayList<TextView> formatImageTextAddInLinearlayout(LinearLayout linDescribe, List<ContentBeanX> describe, Context context) {
        // Only section titles and text-item titles go in here, in the order they are added. Image
        // captions are left out. For example, a section titled "A" holding a text item titled "B"
        // and an image titled "C" yields [A, B].
        ArrayList<TextView> anchors = new ArrayList<>();
        // describe must be non-null. An empty list adds no views and returns an empty anchor list.
        for (int i=0;i<describe.size();i++){
            // Each entry's content list is used unchecked, so it must be non-null. An empty list
            // still gets a divider.
            List<ContentBeanX.ContentBean> contents = describe.get(i).getContent();
            // The title row is built only for a non-empty section title. Otherwise the items
            // follow the previous divider directly.
            if (!TextUtils.isEmpty(describe.get(i).getTitle())){
                // The row fills the width and keeps 30dp of space above and below, which separates
                // a section's heading from the previous divider and from its first item.
                LinearLayout group = new LinearLayout(context);
                LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LayoutParams.setMargins(UIUtils.dip2px(context,5),UIUtils.dip2px(context,30),0,UIUtils.dip2px(context,30));
                group.setLayoutParams(LayoutParams);
                group.setOrientation(LinearLayout.HORIZONTAL);
                group.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                ImageView colorBlock = new ImageView(context);
                // A fixed 8dp by 25dp block makes a vertical accent bar to the left of the heading
                // text.
                colorBlock.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.dip2px(context,8), UIUtils.dip2px(context,25)));
                colorBlock.setBackgroundColor(Color.parseColor("#2396f1"));
                group.addView(colorBlock);

                TextView firstTitle = new TextView(context);
                // MATCH_PARENT here takes the row's remaining width after the bar, with a 5dp gap
                // between them.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(UIUtils.dip2px(context,5),0,0,0);
                firstTitle.setLayoutParams(layoutParams1);
                firstTitle.setText(describe.get(i).getTitle());
                firstTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                firstTitle.setTextColor(context.getResources().getColor(R.color.color333333));
                // The font is loaded from assets on every call, and a missing asset file makes
                // this throw.
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "PingFang Bold.ttf");
                firstTitle.setTypeface(typeFace);
                group.addView(firstTitle);
                // The anchor is the TextView itself, not the row, so its own position is relative
                // to the row.
                anchors.add(firstTitle);
                // The tag marks that this anchor sits inside the row rather than directly in
                // linDescribe. Text-item titles carry no tag.
                firstTitle.setTag("hasParent");

                // The row is attached only after both children are in it, so it lands before this
                // section's items.
                linDescribe.addView(group);
            }
            for (int k=0;k<contents.size();k++){
                ContentBeanX.ContentBean contentBean = contents.get(k);
                // The type must be non-null, since equals is called on it. Types other than "text"
                // and "image" add nothing.
                String tyep = contentBean.getType();
                if (tyep.equals("text")){
                    // A text item with an empty title adds no heading and no anchor. Its body
                    // still follows.
                    if (!TextUtils.isEmpty(contentBean.getTitle())){
                        TextView title = new TextView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(UIUtils.dip2px(context,10),0,UIUtils.dip2px(context,10),UIUtils.dip2px(context,15));
                        title.setLayoutParams(layoutParams);
                        title.setText(contentBean.getTitle());
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                        title.setTextColor(context.getResources().getColor(R.color.color333333));
                        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "PingFang Bold.ttf");
                        title.setTypeface(typeFace);
                        linDescribe.addView(title);
                        anchors.add(title);
                    }
                    // The body view is created for every text item, even when its content is
                    // empty.
                    TextView text = new TextView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The text body is indented 20dp, deeper than its 10dp title.
                    layoutParams.setMargins(UIUtils.dip2px(context,20),0,UIUtils.dip2px(context,10),UIUtils.dip2px(context,8));
                    text.setLayoutParams(layoutParams);
                    text.setText(contentBean.getContent());
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    text.setTextColor(context.getResources().getColor(R.color.color333333));
                    // The first argument adds 5dp of extra space between lines. The multiplier 1
                    // keeps the font's normal line height.
                    text.setLineSpacing(UIUtils.dip2px(context,5),1);
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "PingFang Regular.ttf");
                    text.setTypeface(typeFace);
                    linDescribe.addView(text);
                }else if (tyep.equals("image")){
                    ImageView ima = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // These margins are raw pixels, unlike the dip2px margins used above.
                    layoutParams.setMargins(30,0,30,20);
                    ima.setLayoutParams(layoutParams);
                    // FIT_END scales the picture to fit and aligns it to the end of the view's
                    // bounds.
                    ima.setScaleType(ImageView.ScaleType.FIT_END);
                    // For image items, the content field is the source Glide loads. Glide loads it
                    // asynchronously, so the view is attached before the picture arrives and its
                    // wrap_content height settles later.
                    Glide.with(context).load(contentBean.getContent()).into(ima);
                    linDescribe.addView(ima);
                    TextView title = new TextView(context);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A 40px bottom margin separates the caption from whatever follows, more than
                    // the 20px under the image itself.
                    layoutParams1.setMargins(30,0,30,40);
                    title.setLayoutParams(layoutParams1);
                    // The caption is added under every image, even when its title is empty.
                    title.setText(contentBean.getTitle());
                    title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    // Captions use a smaller 10dp size and the lighter 999999 color, which sets
                    // them apart from body text.
                    title.setTextColor(context.getResources().getColor(R.color.color999999));
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "PingFang Regular.ttf");
                    title.setTypeface(typeFace);
                    linDescribe.addView(title);


                }
            }


            // A divider image closes every section, including the last one.
            ImageView ima = new ImageView(context);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ima.setLayoutParams(layoutParams1);
            // The divider comes from a bundled mipmap resource. Its height follows the drawable
            // because the view wraps its content.
            Glide.with(context).load(R.mipmap.details_line).into(ima);
            linDescribe.addView(ima);

        }
        // The caller receives views that are already attached to linDescribe, in the same order as
        // they appear on screen.
        return anchors;
    }

    /**
     * 服务网点的服务项目格式化
     */
    public static void formatServiceListImageTextAddInLinearlayout(LinearLayout linDescribe, List<ServiceBean> serviceBeanList, Context context) {
        // Each bean becomes one horizontal row holding only its name. No anchors are returned.
        for (int i=0;i<serviceBeanList.size();i++){
            // serviceBeanList must be non-null. An empty list leaves linDescribe unchanged.
            ServiceBean serviceBean = serviceBeanList.get(i);
            LinearLayout group = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The row has no margins, so consecutive service names stack with no extra spacing.
            group.setLayoutParams(layoutParams);
            group.setOrientation(LinearLayout.HORIZONTAL);

            TextView text = new TextView(context);
            // The name is shown exactly as the bean returns it, with no trimming or filtering.
            text.setText(serviceBean.getName());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Text uses 14dp in the shared 333333 color, without the asset typefaces used in the
            // detail layout.
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            text.setTextColor(context.getResources().getColor(R.color.color333333));
            text.setLayoutParams(layoutParams1);
            group.addView(text);
            // Each row is appended at the end, so rows keep the order of the input list.
            linDescribe.addView(group);
        }

    }

}
