/*
 * Orders files by a number read from each file's text, not by the files' timestamps. Each side's
 * content is parsed as a long, and missing or unparsable text counts as 0. Both switch branches do
 * the same comparison, so every mode value gives ascending numeric order.
 */
package app.logging;

import checks.Intrinsics;

import files.FilesKt;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

import text.StringsKt;

public final class LastModifiedComparator implements Comparator {
    public final int mode;

    public LastModifiedComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                // A null element fails here instead of reaching readText.
                Intrinsics.checkNotNull(file);
                // The whole file is read on every comparison, so a sort reads each file many
                // times, and an I/O error propagates out of the sort. Example: "120" against "abc"
                // compares 120 with 0 and returns a positive value, so the "abc" file sorts first.
                Long longOrNull = StringsKt.toLongOrNull(FilesKt.readText(file));
                long longValue = 0;
                long longValue2 = longOrNull != null ? longOrNull.longValue() : 0;
                File file2 = (File) obj2;
                Intrinsics.checkNotNull(file2);
                Long longOrNull2 = StringsKt.toLongOrNull(FilesKt.readText(file2));
                if (longOrNull2 != null) {
                    longValue = longOrNull2.longValue();
                }
                // Equal numbers, including two unparsable files that both count as 0, compare as 0
                // and leave their order to the sorting algorithm.
                return ComparisonsKt.compareValues(longValue2, longValue);
            default:
                File file3 = (File) obj;
                Intrinsics.checkNotNull(file3);
                Long longOrNull3 = StringsKt.toLongOrNull(FilesKt.readText(file3));
                long longValue3 = 0;
                long longValue4 = longOrNull3 != null ? longOrNull3.longValue() : 0;
                File file4 = (File) obj2;
                Intrinsics.checkNotNull(file4);
                Long longOrNull4 = StringsKt.toLongOrNull(FilesKt.readText(file4));
                if (longOrNull4 != null) {
                    longValue3 = longOrNull4.longValue();
                }
                return ComparisonsKt.compareValues(longValue4, longValue3);
        }
    }
}
