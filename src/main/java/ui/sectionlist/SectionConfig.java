/*
 * Immutable section layout settings, copied from a mutable builder when constructed.
 */
package ui.sectionlist;

public final class SectionConfig {
    public final transient Integer headerResourceId;
    public final transient Integer itemResourceId;

    public SectionConfig(SectionConfigBuilder sectionConfigBuilder) {
        this.itemResourceId = sectionConfigBuilder.itemResourceId;
        this.headerResourceId = sectionConfigBuilder.headerResourceId;
        // An item layout id is mandatory; the header id may stay null, which SectionAdapter reads
        // as no header.
        if (this.itemResourceId == null) {
            throw new IllegalArgumentException("Either itemResourceId or itemViewWillBeProvided must be set");
        }
    }

    public static final class SectionConfigBuilder {
        public transient Integer headerResourceId;
        public transient Integer itemResourceId;

    }
}
