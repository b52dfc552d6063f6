// Stand-in for the game's exception carrying a crash report.
package unnamed;

public class ReportedException extends RuntimeException {
    public final CrashReport report;

    public ReportedException(CrashReport report) {
        super(report.description, report.cause);
        this.report = report;
    }
}
