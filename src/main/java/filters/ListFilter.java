package filters;

import java.io.File;
import java.io.FileFilter;

/**
 * File filters by mode. 10: the pending log files (regular files ending in ".json").
 */
public final class ListFilter implements FileFilter {
    public final int mode;

    public ListFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".json");
    }
}
