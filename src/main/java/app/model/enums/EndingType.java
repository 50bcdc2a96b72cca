package app.model.enums;

/**
 * What a block-reason or notice item is about.
 */
public enum EndingType {
    BLOCK_CLIENT,
    BLOCK_AUTHORITY,
    AUTHORITY_ENDING,
    CLIENT_ENTER_MESSAGE,
    ES_ENDING,
    IMPORTANT_LETTERS;
}
