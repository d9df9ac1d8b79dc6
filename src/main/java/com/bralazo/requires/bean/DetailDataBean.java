/*
 * Holds a product picture and its SkuBean specifications, and writes both to a Parcel so the whole
 * object can travel as an intent or fragment argument. In the outer class and in SkuBean alike,
 * the Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.bralazo.requires.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of /mall-server/good/detail/{id}: the specifications (sku) of an own-mall product. It
 * travels to ProductSpecificationsDialog as a Parcelable argument. pic is set by the detail
 * screen from the listing picture.
 */
public class DetailDataBean implements Parcelable {
    private String pic;
    private List<SkuBean> sku;

    public DetailDataBean() {
    }

    /**
     * pic is read first and then the list, matching writeToParcel; swapping either side garbles
     * the rebuilt object.
     */
    protected DetailDataBean(Parcel in) {
        pic = in.readString();
        // createTypedArrayList rebuilds each entry through SkuBean.CREATOR, and a list written as
        // null reads back as null.
        sku = in.createTypedArrayList(SkuBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic);
        dest.writeTypedList(sku);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are carried.
        return 0;
    }

    /**
     * Android finds the rebuilding factory only through a public static field named CREATOR.
     */
    public static final Creator<DetailDataBean> CREATOR = new Creator<DetailDataBean>() {
        @Override
        public DetailDataBean createFromParcel(Parcel in) {
            return new DetailDataBean(in);
        }

        @Override
        public DetailDataBean[] newArray(int size) {
            return new DetailDataBean[size];
        }
    };

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    public void setSku(List<SkuBean> sku) {
        this.sku = sku;
    }

    /**
     * One specification: its id (the cart's skuId), its name (index), price and stock. clicke
     * marks the one chosen in the spec sheet; it is local state, not part of the reply.
     */
    public static class SkuBean implements Parcelable {
        /**
         * A long here, while RecordsBean keeps skuId as a String.
         */
        private long id;
        private String index;//规格名称
        /**
         * price and stock are strings, so any comparison or arithmetic on them needs parsing
         * first.
         */
        private String price;
        private String stock;//库存
        private boolean clicke;

        public SkuBean() {
        }

        protected SkuBean(Parcel in) {
            id = in.readLong();
            index = in.readString();
            price = in.readString();
            stock = in.readString();
            // clicke travels as a byte, and any non-zero value reads back as true.
            clicke = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(index);
            dest.writeString(price);
            dest.writeString(stock);
            // Written in the order the Parcel constructor reads: id, index, price, stock, clicke.
            dest.writeByte((byte) (clicke ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SkuBean> CREATOR = new Creator<SkuBean>() {
            @Override
            public SkuBean createFromParcel(Parcel in) {
                return new SkuBean(in);
            }

            @Override
            public SkuBean[] newArray(int size) {
                return new SkuBean[size];
            }
        };

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public boolean isClicke() {
            return clicke;
        }

        public void setClicke(boolean clicke) {
            this.clicke = clicke;
        }
    }
}
