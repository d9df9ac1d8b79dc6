/*
 * Holds one product's fields, such as prices, shop, link and images, and lets the record be passed
 * between Android components as a Parcelable. For a multi-type list adapter, getItemType picks a
 * row type from the platform string. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must always change together.
 */
package com.bralazo.requires.fragment.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ContentBean implements Parcelable, MultiItemEntity {
    private String volume;//已售数量
    private String shop;//店铺名称
    private String originalPrice;//原价
    private String coupon;//优惠券
    private String personalIncome;//下单返
    private long id;//id
    private long shopId;//店铺id
    private String title;//标题
    private String preferentialPrice;//优惠价
    private String url;//链接
    private String picture;
    private String platform;//平台
    private List<String> thumbnail;//轮播图
    /**
     * Kept as a string and carried through the parcel; nothing in this class interprets it.
     */
    private String enable;

    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    public static final int TYPE3 = 3;
    /**
     * Defaults to -1 until setType is called, and travels through the parcel as the last value.
     */
    private int type = -1;
    @Override
    public int getItemType() {
        // TextUtils.equals accepts null, so a null platform falls through to TYPE2. For example,
        // "indiana" gives 1, "bx" gives 3, and any other value or null gives 2.
        if (TextUtils.equals("indiana",platform)){
            return TYPE1;
        } else if (TextUtils.equals("bx",platform)){
            return TYPE3;
        } else {
            return TYPE2;
        }
    }

    /**
     * Reading order must match writeToParcel field for field. Swapping two reads would silently
     * put, for example, the shop name into volume, and swapping a readLong with a readString would
     * misread the rest of the parcel.
     */
    protected ContentBean(Parcel in) {
        volume = in.readString();
        shop = in.readString();
        originalPrice = in.readString();
        coupon = in.readString();
        personalIncome = in.readString();
        id = in.readLong();
        shopId = in.readLong();
        title = in.readString();
        preferentialPrice = in.readString();
        url = in.readString();
        picture = in.readString();
        platform = in.readString();
        // createStringArrayList is the counterpart of writeStringList, and a list written as null
        // comes back as null.
        thumbnail = in.createStringArrayList();
        enable = in.readString();
        type = in.readInt();
    }

    /**
     * Android finds this static field by name when rebuilding the object from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
        @Override
        public ContentBean createFromParcel(Parcel in) {
            return new ContentBean(in);
        }

        @Override
        public ContentBean[] newArray(int size) {
            return new ContentBean[size];
        }
    };

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getPersonalIncome() {
        return personalIncome;
    }

    public void setPersonalIncome(String personalIncome) {
        this.personalIncome = personalIncome;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public List<String> getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The order here is the parcel layout that the protected constructor replays: fourteen fields
     * with thumbnail as a string list, then type last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(volume);
        dest.writeString(shop);
        dest.writeString(originalPrice);
        dest.writeString(coupon);
        dest.writeString(personalIncome);
        dest.writeLong(id);
        dest.writeLong(shopId);
        dest.writeString(title);
        dest.writeString(preferentialPrice);
        dest.writeString(url);
        dest.writeString(picture);
        dest.writeString(platform);
        dest.writeStringList(thumbnail);
        dest.writeString(enable);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
