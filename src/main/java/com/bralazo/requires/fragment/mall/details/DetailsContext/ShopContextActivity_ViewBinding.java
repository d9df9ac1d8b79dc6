/*
 * Binds ShopContextActivity's view fields to views found by id and clears them on unbind. Each
 * lookup uses ButterKnife's findRequiredViewAsType, which fails fast when an id is absent or the
 * view has another type, so the layout must contain all ten ids. The one-argument constructor
 * searches the activity's window decor view, while the two-argument form takes any root view.
 * unbind may be called only once.
 */
package com.bralazo.requires.fragment.mall.details.DetailsContext;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;
import com.youth.banner.Banner;

public class ShopContextActivity_ViewBinding implements Unbinder {
  private ShopContextActivity target;

  public ShopContextActivity_ViewBinding(ShopContextActivity target) {
    // The decor view is the window's top view, so every view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ShopContextActivity_ViewBinding(ShopContextActivity target, View source) {
    // Kept so unbind can null the same fields later.
    this.target = target;

    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", AppCompatTextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", AppCompatTextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buyNow, "field 'tvBuyNow'", AppCompatTextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvPersonalIncome = Utils.findRequiredViewAsType(source, R.id.tv_personalIncome, "field 'tvPersonalIncome'", TextView.class);
    target.tvTitlers = Utils.findRequiredViewAsType(source, R.id.tv_titlers, "field 'tvTitlers'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferentialPrice, "field 'tvPreferentialPrice'", TextView.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    target.banners = Utils.findRequiredViewAsType(source, R.id.banners, "field 'banners'", Banner.class);
    target.recycleBanner = Utils.findRequiredViewAsType(source, R.id.recycle_banner, "field 'recycleBanner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopContextActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the check above.
    this.target = null;

    target.tvCollect = null;
    target.tvService = null;
    target.tvBuyNow = null;
    target.tvVolume = null;
    target.tvPersonalIncome = null;
    target.tvTitlers = null;
    target.tvPreferentialPrice = null;
    target.imgReturn = null;
    target.banners = null;
    target.recycleBanner = null;
  }
}
