package app.ui.dialog;

/**
 * What the upload-source sheet (SkillModeFragment) was opened for: adding an attachment to the
 * message, or creating a skill from the picked file.
 */
public enum ContentType {
    ATTACHMENT,
    CREATE_SKILL
}
