package com.bralazo.requires.fragment.book.quicksearch.sideUtil;

import java.util.Comparator;

/**
 * Orders contact rows by their section letter: the fixed entries first, then the rows without a
 * letter ("#"), then "A" to "Z". Rows of the same section keep their order.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.isDefault() != o2.isDefault()) {
            return o1.isDefault() ? -1 : 1;
        }
        String l1 = o1.getLetters() == null ? "#" : o1.getLetters();
        String l2 = o2.getLetters() == null ? "#" : o2.getLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if (l1.equals("#")) {
            return -1;
        }
        if (l2.equals("#")) {
            return 1;
        }
        return l1.compareTo(l2);
    }
}
