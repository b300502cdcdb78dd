package io.agora.chat;

/**
 * language information
 */
public class Language {
    /**
     * The language code
     */
	public String LanguageCode;

    /**
     * The language name
     */
	public String LanguageName;

    /**
     * The local name of the language
     */
	public String LanguageLocalName;

    /**
     * Leaves all three fields null.
     */
    public Language() {
    }

    /**
     * Stores the arguments unchecked, in the order code, name, local name.
     */
    public Language(String languageCode, String languagName, String languagLocalName) {
        LanguageCode = languageCode;
        LanguageName = languagName;
        LanguageLocalName = languagLocalName;
    }
}
