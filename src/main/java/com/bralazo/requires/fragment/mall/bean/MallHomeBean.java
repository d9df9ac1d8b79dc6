/*
 * Carries the mall home reply and can be written to and rebuilt from a Parcel, so the whole tree
 * can travel in a Bundle. The three header types each return one of TYPE_ICON, TYPE_CATEGORY or
 * TYPE_SPACE from getItemType, so they can sit together in one multi-type list. Every Parcelable
 * here reads its fields in exactly the order writeToParcel wrote them. The Parcel stores no field
 * names, so reordering one side without the other mixes the fields up. TabBean writes its list of
 * lists by hand with a size prefix.
 */
package com.bralazo.requires.fragment.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /mall-server/appearance/home: the mall tabs, the banner, the header entries of the
 * "推荐" tab (icons, categories, spaces) and its three product lists. It travels to
 * RecommendFragment as a Parcelable argument.
 */
public class MallHomeBean implements Parcelable {
    /**
     * The three values must stay distinct, because each header kind returns its own value from
     * getItemType to select its row layout.
     */
    public static final int TYPE_ICON = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_SPACE = 3;

    private List<String> nav;//顶部分类标题, "推荐" among them
    private List<String> banner;//轮播图
    private List<IconsBean> icons;
    private List<CategoriesBean> categories;
    private List<SpacesBean> spaces;
    /**
     * A null tab survives the Parcel round trip as null, because writeParcelable writes a null
     * marker for it.
     */
    private TabBean tab;

    public MallHomeBean() {
    }

    /**
     * Reads in writeToParcel's order: nav, banner, icons, categories, spaces, tab.
     * createStringArrayList and createTypedArrayList return null for a list that was written as
     * null.
     */
    protected MallHomeBean(Parcel in) {
        nav = in.createStringArrayList();
        banner = in.createStringArrayList();
        icons = in.createTypedArrayList(IconsBean.CREATOR);
        categories = in.createTypedArrayList(CategoriesBean.CREATOR);
        spaces = in.createTypedArrayList(SpacesBean.CREATOR);
        // The class loader lets the Parcel find TabBean by the class name that writeParcelable
        // stored.
        tab = in.readParcelable(TabBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(nav);
        dest.writeStringList(banner);
        dest.writeTypedList(icons);
        dest.writeTypedList(categories);
        dest.writeTypedList(spaces);
        dest.writeParcelable(tab, flags);
    }

    /**
     * No file descriptors are written, so no CONTENTS_FILE_DESCRIPTOR flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a Parcel, so renaming it breaks unparcelling.
     */
    public static final Creator<MallHomeBean> CREATOR = new Creator<MallHomeBean>() {
        @Override
        public MallHomeBean createFromParcel(Parcel in) {
            return new MallHomeBean(in);
        }

        @Override
        public MallHomeBean[] newArray(int size) {
            // newArray only allocates; the slots stay null until the Parcel code fills them.
            return new MallHomeBean[size];
        }
    };

    public List<String> getNav() {
        return nav;
    }

    public void setNav(List<String> nav) {
        this.nav = nav;
    }

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    public void setIcons(List<IconsBean> icons) {
        this.icons = icons;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public List<SpacesBean> getSpaces() {
        return spaces;
    }

    public void setSpaces(List<SpacesBean> spaces) {
        this.spaces = spaces;
    }

    public TabBean getTab() {
        return tab;
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
    }

    /**
     * A small round entry of the header grid (five a row).
     */
    public static class IconsBean implements Parcelable, MultiItemEntity {
        private String title;
        private String picture;
        private String mark;//what the entry opens, e.g. a platform name

        public IconsBean() {
        }

        /**
         * Reads in the same order writeToParcel writes: title, picture, mark.
         */
        protected IconsBean(Parcel in) {
            title = in.readString();
            picture = in.readString();
            mark = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(picture);
            dest.writeString(mark);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<IconsBean> CREATOR = new Creator<IconsBean>() {
            @Override
            public IconsBean createFromParcel(Parcel in) {
                return new IconsBean(in);
            }

            @Override
            public IconsBean[] newArray(int size) {
                return new IconsBean[size];
            }
        };

        /**
         * A per-class constant, so every icon uses one row layout whatever its data.
         */
        @Override
        public int getItemType() {
            return TYPE_ICON;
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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

    /**
     * A picture card of the header grid (two a row).
     */
    public static class CategoriesBean implements Parcelable, MultiItemEntity {
        private String title;
        private String picture;
        private String mark;//what the card opens, e.g. a platform name

        public CategoriesBean() {
        }

        protected CategoriesBean(Parcel in) {
            title = in.readString();
            picture = in.readString();
            mark = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(picture);
            dest.writeString(mark);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CategoriesBean> CREATOR = new Creator<CategoriesBean>() {
            @Override
            public CategoriesBean createFromParcel(Parcel in) {
                return new CategoriesBean(in);
            }

            @Override
            public CategoriesBean[] newArray(int size) {
                return new CategoriesBean[size];
            }
        };

        /**
         * TYPE_CATEGORY keeps the cards apart from the icons when both sit in the same list.
         */
        @Override
        public int getItemType() {
            return TYPE_CATEGORY;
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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

    /**
     * A full-width row of the header: a titled strip of products of one platform (mark "indiana",
     * "pdd" or "taobao").
     */
    public static class SpacesBean implements Parcelable, MultiItemEntity {
        private String badge;
        private String title;
        private String subTitle;
        private String mark;
        private List<ContentBean> content;

        public SpacesBean() {
        }

        /**
         * The strings come first and the content list last, matching writeToParcel below.
         */
        protected SpacesBean(Parcel in) {
            badge = in.readString();
            title = in.readString();
            subTitle = in.readString();
            mark = in.readString();
            // Uses ContentBean's CREATOR, so ContentBean's own writer must match it; a content
            // list written as null is read back as null.
            content = in.createTypedArrayList(ContentBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(badge);
            dest.writeString(title);
            dest.writeString(subTitle);
            dest.writeString(mark);
            dest.writeTypedList(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SpacesBean> CREATOR = new Creator<SpacesBean>() {
            @Override
            public SpacesBean createFromParcel(Parcel in) {
                return new SpacesBean(in);
            }

            @Override
            public SpacesBean[] newArray(int size) {
                return new SpacesBean[size];
            }
        };

        /**
         * Distinct from the icon and card values, so spaces get their own layout.
         */
        @Override
        public int getItemType() {
            return TYPE_SPACE;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }
    }

    /**
     * The three product lists under the header: content[0] own mall ("bx"), content[1] Taobao,
     * content[2] Pinduoduo. Load-more appends to them.
     */
    public static class TabBean implements Parcelable {
        /**
         * A list of lists, which Parcel cannot write in one call; writeToParcel and the Parcel
         * constructor handle it with a size prefix.
         */
        private List<List<ContentBean>> content;

        public TabBean() {
        }

        protected TabBean(Parcel in) {
            // The size prefix comes first, and −1 means content was null.
            int size = in.readInt();
            if (size >= 0) {
                // A written size of 0 gives an empty list rather than null, so null and empty stay
                // distinct across the round trip. E.g. a size of −1 gives null, 0 gives [], and 3
                // gives three inner lists read in order.
                content = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Each inner list is rebuilt with createTypedArrayList to match writeTypedList
                    // below, so an inner null stays null.
                    content.add(in.createTypedArrayList(ContentBean.CREATOR));
                }
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (content == null) {
                // −1 is the null marker that the Parcel constructor checks with size >= 0.
                // Returning early writes nothing else for this object.
                dest.writeInt(-1);
                return;
            }
            // The size goes first so the reader knows how many inner lists follow.
            dest.writeInt(content.size());
            for (List<ContentBean> list : content) {
                // The inner lists are written in order, so content[0], content[1] and content[2]
                // keep their positions after unparcelling.
                dest.writeTypedList(list);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
            @Override
            public TabBean createFromParcel(Parcel in) {
                return new TabBean(in);
            }

            @Override
            public TabBean[] newArray(int size) {
                return new TabBean[size];
            }
        };

        public List<List<ContentBean>> getContent() {
            return content;
        }

        public void setContent(List<List<ContentBean>> content) {
            this.content = content;
        }
    }
}
