package model;

/**
 * What the user chose to do with a chat message from its menu.
 */
public enum ChatMessageAction {
    REPLY,
    EDIT,
    COPY,
    DELETE,
    SAVE_FILE,
    SHOW_FULLSCREEN;
}
