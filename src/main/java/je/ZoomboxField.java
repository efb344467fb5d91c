/*
 * Since the hidden view follows declaration order, inserting or reordering constants shifts every
 * later field onto another view, while appending at the end leaves existing mappings in place.
 */
package je;

/**
 * A field of the Zoombox sign-up form that the form options can hide; the screen maps each
 * constant, by declaration order, to the view it hides.
 */
public enum ZoomboxField {
    AGGREMENT,
    CEP,
    CITY,
    COMPLEMENT,
    CONFIRM_EMAIL,
    CONFIRM_PASSWORD,
    CPF_CNPJ,
    DOCUMENT_RG,
    DATE_BIRTH,
    EMAIL,
    FAMILY_GROUP,
    GENDER,
    MARITAL_STATUS,
    NAME,
    NEIGHBORNHOOD,
    NUMBER,
    PASSWORD,
    PRIVACY_POLICY,
    PROFESSION,
    RECEIVE_NOTIFICATION,
    RECEIVE_OFFER,
    SOCIAL_REASON,
    STATE,
    STORE,
    STREET,
    TELEPHONE,
    CELLPHONE,
    TYPE_PERSON,
    CLASSIFICATION,
    OBSERVATION
}
