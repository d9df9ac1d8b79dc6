/*
 * Binds TasksFragment's views from the inflated layout and sends their clicks to its
 * onViewClicked. unbind undoes all of this. The constructor looks up each id in source, casts it
 * to ImageView and stores it in the fragment's field. The five clickable views are also kept here
 * so their listeners can be removed later. unbind may run only once after the constructor: it
 * clears the fragment's fields and listeners, and a second call throws.
 */
package com.bralazo.requires.fragment.my.task.tasks;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class TasksFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private TasksFragment target;

  /**
   * References kept only so that unbind can remove their click listeners.
   */
  private View imgSp1ClickView;
  private View imgSp2ClickView;
  private View imgZx3ClickView;
  private View layoutZxClickView;
  private View imgDevio4ClickView;

  public TasksFragment_ViewBinding(final TasksFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view is not an ImageView.
    target.imghuiSp1 = Utils.findRequiredViewAsType(source, R.id.imghui_sp1, "field 'imghuiSp1'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_sp1, "field 'imgSp1' and method 'onViewClicked'");
    target.imgSp1 = Utils.castView(view, R.id.img_sp1, "field 'imgSp1'", ImageView.class);
    imgSp1ClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another one. The view is
    // passed on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imghuiSp2 = Utils.findRequiredViewAsType(source, R.id.imghui_sp2, "field 'imghuiSp2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_sp2, "field 'imgSp2' and method 'onViewClicked'");
    target.imgSp2 = Utils.castView(view, R.id.img_sp2, "field 'imgSp2'", ImageView.class);
    imgSp2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imghuiZx3 = Utils.findRequiredViewAsType(source, R.id.imghui_zx3, "field 'imghuiZx3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_zx3, "field 'imgZx3' and method 'onViewClicked'");
    target.imgZx3 = Utils.castView(view, R.id.img_zx3, "field 'imgZx3'", ImageView.class);
    imgZx3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zx, "field 'layoutZx' and method 'onViewClicked'");
    // castView fails here unless layout_zx is an ImageView in the layout.
    target.layoutZx = Utils.castView(view, R.id.layout_zx, "field 'layoutZx'", ImageView.class);
    layoutZxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_devio4, "field 'imgDevio4' and method 'onViewClicked'");
    target.imgDevio4 = Utils.castView(view, R.id.img_devio4, "field 'imgDevio4'", ImageView.class);
    imgDevio4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a click listener, so unbind has no listener to remove for it.
    target.imghuiZx4 = Utils.findRequiredViewAsType(source, R.id.imghui_zx4, "field 'imghuiZx4'", ImageView.class);
  }

  @Override
  public void unbind() {
    TasksFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imghuiSp1 = null;
    target.imgSp1 = null;
    target.imghuiSp2 = null;
    target.imgSp2 = null;
    target.imghuiZx3 = null;
    target.imgZx3 = null;
    target.layoutZx = null;
    target.imgDevio4 = null;
    target.imghuiZx4 = null;

    // Removing the listeners stops the views from calling into the fragment after it has been
    // unbound.
    imgSp1ClickView.setOnClickListener(null);
    imgSp1ClickView = null;
    imgSp2ClickView.setOnClickListener(null);
    imgSp2ClickView = null;
    imgZx3ClickView.setOnClickListener(null);
    imgZx3ClickView = null;
    layoutZxClickView.setOnClickListener(null);
    layoutZxClickView = null;
    imgDevio4ClickView.setOnClickListener(null);
    imgDevio4ClickView = null;
  }
}
