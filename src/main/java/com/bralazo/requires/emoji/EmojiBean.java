package com.bralazo.requires.emoji;

/**
 * One key of the emoji panel: unicodeInt is the emoji's code point; id 0 marks the delete key.
 */
public class EmojiBean {
    private int id;
    private int unicodeInt;

    public EmojiBean(int id, int unicodeInt) {
        this.id = id;
        this.unicodeInt = unicodeInt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The emoji as text, ready to show or insert (the code point may lie outside the BMP).
     */
    public String getUnicodeInt() {
        return new String(Character.toChars(unicodeInt));
    }

    public void setUnicodeInt(int unicodeInt) {
        this.unicodeInt = unicodeInt;
    }
}
