/*
 * Binds the view fields of StoryShowCaseActivity by resource ID, using the Butter Knife helpers,
 * and unbind() nulls them again. The constructor that takes only the activity uses its window's
 * decor view as the root to search. unbind() may run only once per binding.
 */
package com.talrodor.socialvideodownloader.status;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.talrodor.socialvideodownloader.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Holds the bound activity until unbind() clears it, which also marks the binding as spent.
 */
public class StoryShowCaseActivity_ViewBinding implements Unbinder {
  private StoryShowCaseActivity target;

  @UiThread
  public StoryShowCaseActivity_ViewBinding(StoryShowCaseActivity target) {
    // Delegates with the decor view, so every ID below is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryShowCaseActivity_ViewBinding(StoryShowCaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and uses
    // the quoted field description in its message.
    target.spv = Utils.findRequiredViewAsType(source, R.id.stories, "field 'spv'", StoriesProgressView.class);
    target.home_icon = Utils.findRequiredViewAsType(source, R.id.home_icon, "field 'home_icon'", ImageView.class);
    target.adsView = Utils.findRequiredViewAsType(source, R.id.adsView, "field 'adsView'", RelativeLayout.class);
    target.relative_ads_background = Utils.findRequiredViewAsType(source, R.id.relative_ads_background, "field 'relative_ads_background'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", XuanImageView.class);
    target.fab_delete = Utils.findRequiredViewAsType(source, R.id.fab_delete, "field 'fab_delete'", ImageView.class);
    // skip and reverse are bound as plain View with no type check, unlike the fields around them.
    target.skip = Utils.findRequiredView(source, R.id.skip, "field 'skip'");
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.reverse = Utils.findRequiredView(source, R.id.reverse, "field 'reverse'");
    target.videoViews = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoViews'", VideoView.class);
    target.fab_save = Utils.findRequiredViewAsType(source, R.id.fab_save, "field 'fab_save'", ImageView.class);
    target.fab_share = Utils.findRequiredViewAsType(source, R.id.fab_share, "field 'fab_share'", ImageView.class);
    target.fab_story = Utils.findRequiredViewAsType(source, R.id.fab_story, "field 'fab_story'", ImageView.class);
    target.privious = Utils.findRequiredViewAsType(source, R.id.privious, "field 'privious'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.btnsaved = Utils.findRequiredViewAsType(source, R.id.btnsaved, "field 'btnsaved'", Button.class);
    target.rl_toplayout = Utils.findRequiredViewAsType(source, R.id.rl_toplayout, "field 'rl_toplayout'", RelativeLayout.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
    target.adsBanner = Utils.findRequiredViewAsType(source, R.id.adsBanner, "field 'adsBanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryShowCaseActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the activity is not held past this
    // call.
    this.target = null;

    target.spv = null;
    target.home_icon = null;
    target.adsView = null;
    target.relative_ads_background = null;
    target.image = null;
    target.fab_delete = null;
    target.skip = null;
    target.date = null;
    target.reverse = null;
    target.videoViews = null;
    target.fab_save = null;
    target.fab_share = null;
    target.fab_story = null;
    target.privious = null;
    target.next = null;
    target.btnsaved = null;
    target.rl_toplayout = null;
    target.ll_parent = null;
    target.adsBanner = null;
  }
}
