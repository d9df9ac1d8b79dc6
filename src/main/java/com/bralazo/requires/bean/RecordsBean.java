/*
 * Holds one line's sku id, title, picture, spec, price, count and selection, and writes all seven
 * to a Parcel so lists of lines can be passed between screens. The Parcel constructor reads the
 * fields in the same order writeToParcel writes them.
 */
package com.bralazo.requires.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cart line (a row of /mall-server/cart/query, or the single line of "立即购买"). It travels
 * to SubmitOrdersActivity in a Parcelable list. selected is local state of the cart screen.
 */
public class RecordsBean implements Parcelable {
    private String skuId;
    private String title;
    private String picture;
    private String spec;//规格
    /**
     * A string, so a total must parse it before multiplying by num.
     */
    private String price;//单价
    /**
     * SubmitOrdersAdapter changes this in place and keeps it at least 1 there; nothing in this
     * class bounds it.
     */
    private int num;
    private boolean selected;

    public RecordsBean() {
    }

    /**
     * Reads field by field in writeToParcel's order, so a new field has to go at the same place in
     * both.
     */
    protected RecordsBean(Parcel in) {
        skuId = in.readString();
        title = in.readString();
        picture = in.readString();
        spec = in.readString();
        price = in.readString();
        num = in.readInt();
        // selected travels as a byte, and any non-zero value reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuId);
        dest.writeString(title);
        dest.writeString(picture);
        dest.writeString(spec);
        dest.writeString(price);
        dest.writeInt(num);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild single lines and lists of lines, for example a typed list read back
     * with createTypedArrayList.
     */
    public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
        @Override
        public RecordsBean createFromParcel(Parcel in) {
            return new RecordsBean(in);
        }

        @Override
        public RecordsBean[] newArray(int size) {
            return new RecordsBean[size];
        }
    };

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
