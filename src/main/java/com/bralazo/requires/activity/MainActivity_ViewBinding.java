/*
 * Implements the ButterKnife binding for MainActivity's @BindView fields. The constructors look up
 * each view by id and assign it to the activity, and unbind sets those twelve fields back to null.
 * Utils.findRequiredViewAsType throws, naming the field, when a view is missing or has the wrong
 * type, so the layout must contain all twelve ids.
 */
package com.bralazo.requires.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The id frame fills the field named layout; each quoted description names its target field
    // for the error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'layout'", FrameLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.homeImage, "field 'homeImage'", ImageView.class);
    target.tabHomeRoot = Utils.findRequiredViewAsType(source, R.id.tabHomeRoot, "field 'tabHomeRoot'", LinearLayout.class);
    target.bookImage = Utils.findRequiredViewAsType(source, R.id.bookImage, "field 'bookImage'", ImageView.class);
    target.tabMessageRoot = Utils.findRequiredViewAsType(source, R.id.tabMessageRoot, "field 'tabMessageRoot'", LinearLayout.class);
    target.tabStoreRoot = Utils.findRequiredViewAsType(source, R.id.tabStoreRoot, "field 'tabStoreRoot'", LinearLayout.class);
    target.myImage = Utils.findRequiredViewAsType(source, R.id.myImage, "field 'myImage'", ImageView.class);
    target.tabMyRoot = Utils.findRequiredViewAsType(source, R.id.tabMyRoot, "field 'tabMyRoot'", LinearLayout.class);
    target.bottomcut = Utils.findRequiredViewAsType(source, R.id.bottomcut, "field 'bottomcut'", LinearLayout.class);
    target.imgStore = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'imgStore'", ImageView.class);
    target.homeInformation = Utils.findRequiredViewAsType(source, R.id.homeInformation, "field 'homeInformation'", ImageView.class);
    target.tabHomeInformation = Utils.findRequiredViewAsType(source, R.id.tabHomeInformation, "field 'tabHomeInformation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a second unbind hits the null check and throws
    // IllegalStateException instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the two lists must change
    // together when a binding is added or removed.
    target.layout = null;
    target.homeImage = null;
    target.tabHomeRoot = null;
    target.bookImage = null;
    target.tabMessageRoot = null;
    target.tabStoreRoot = null;
    target.myImage = null;
    target.tabMyRoot = null;
    target.bottomcut = null;
    target.imgStore = null;
    target.homeInformation = null;
    target.tabHomeInformation = null;
  }
}
