// Stand-in for the game's crash report: the cause and the sections describing it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CrashReport {
    public final Throwable cause;
    public final String description;
    public final List<Category> categories = new ArrayList<>();

    private CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    /**
     * Always builds a new report; the game's version returns the report carried by a
     * ReportedException cause.
     */
    public static CrashReport makeCrashReport(Throwable cause, String description) {
        return new CrashReport(description, cause);
    }

    public Category makeCategory(String name) {
        Category category = new Category(name, new ArrayList<>());
        categories.add(category);
        return category;
    }

    public record Category(String name, List<String> details) {
    }
}
