package app.works;

/**
 * The kinds of work the create-works dialog offers, one per WorksCreateModel row.
 */
public enum WorksCreateType {
    PROFESSIONAL,
    CLASSIC,
    AI_READ,
    AI_WRITE
}
