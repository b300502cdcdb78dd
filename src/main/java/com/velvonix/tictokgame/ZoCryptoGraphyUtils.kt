/*
 * Protects request data with one stateless object. An encoded RSA public key is chosen by
 * usePrimary and isTestMode, made readable by Constants.unscramble, and then parsed from hex,
 * Base64 and PEM layers into a PublicKey. encryptPayload masks a message by XOR with a numeric
 * string and RSA-encrypts it with that key, while verifySignature checks SHA256withRSA signatures
 * against the same key. The other methods build hex digests: the MD5 hex of a string built from
 * ids becomes an HMAC-SHA256 key, and the timestamp modulo 3 or 4 decides how that string is laid
 * out. No state is shared, so the methods can be called in any order.
 */
package com.velvonix.tictokgame

import android.util.Base64
import com.velvonix.tictokgame.remote.Constants
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.random.Random
import kotlin.text.Charsets
import org.kotlincrypto.hash.md.MD5
import org.kotlincrypto.hash.sha2.SHA256
import org.kotlincrypto.macs.hmac.sha2.HmacSHA256

@OptIn(ExperimentalStdlibApi::class)
internal object ZoCryptoGraphyUtils {
    /**
     * Gates every test-mode branch below. As written it returns false, so key selection, the
     * signing helpers and the digest layouts all take their non-test paths.
     */
    fun isTestMode(): Boolean {
        return false
    }

    // Selects the encoded public key for the current mode and decodes it
    fun getPublicKeyData(usePrimary: Boolean): String {
        val dataValue: String
        if (isTestMode()) {
            dataValue = if (usePrimary) {
                "1AKIIJ011AKII21IKMKKO11QK1OP1MK2KOKK1Q18KIKK18O0KIIJKOKQ1AKIIJ011AKIIJ19K1KKOA1QK2O9OA02K2KKIK1IKQIM010LO210010JKM0QOAII181K1Q1MKKKKKO10K2KK1OKJK2IJ1OKM1W1K1O1ZKIKKOA1IK2IMO11AK2IJ1OKMKMKK1O0O18100L1POI101QOAKIOA1MOPK0OA1M1MKI1OOA1AOIIM1Q1W19000JKPKIKK1PIMK2OAKKIMOMKKKKI21Z1L0J0IK1KI01OLO210IK1MK0K01Z0019II1M1L18IJ0L1LO2KO0JO8KIIMKO01180Q1MKKK2KIIP0POI0QOA1MOKKOKQIO181L1Q0IKPK0O9IJOIKL0JKIKPIIKOKM1WKO1Z01KKI21OKI1IO9KOK0KOIM011QOM10KK0LKO1LOAKMKMO91O1I1ZI2OLII1810I2IJO1O8O11OKQK0I2I218IM0JIOKI111Z111ZO9OA00KO11KO10K20Q1ZO2OIKKOIIJOK1IIPOQOMKK1ZOLKQI2O11KOK1K1KIJ1ZIMOL1MK1OQKQ1PKI0QOI19O1IJ0LOQOM101Z0PO1101P0POM1IIPKLKMKO1M0LK2OZ1OOPKKKO1O1ZKMIJKO19KKO9O11IOMKL0JOZOKK0KQ1A181K1KIJKIOPIPKQKM1OKKIJOIOAKP00O1IJKM0K1WKOK2I2KQK01QI1K2K11Z10OI0Q1QKPKO100LKQO1120JOQKI11KM19OM1L1QIOK1IJO0I1OK1L1M0LKKOQKOKLKMO8IPKL19I21QOZKIKOK20OOIKK1O0218K01QOQO2KOKMKMKQI20J1PK1K0KQ18KQO90LOQKKOZKM01190QO9IKOIOZOAIIOK1KOA19O2KO0J0O1AIIOI0LKIK1KOIM1IOZ1M11OKKK1OOL1WKOKQIM1ZKOKMKKOIIM1O0L1W1KIPK1KI1OO111O1K0I2IIKQ1L0JIKK2II1Z02KMOA1ZK11WK11O0OOMK0O0IJK2OA1MKIKQ1O1O111W1IIPKOK1K11PI1K2IIKK0QKQIJO0IM19IJKM02OIOQKPIIKII2O919K1OA1O1QKM1K1OKMK2KK1P191AKIIJ011AKII21OK1O9K2O0KK1OKO1IK11KOA111P1K011OK0KIIJ011AKIIJ011IO0I8I8"
            } else {
                "1AKIIJ011AKII21IKMKKO11QK1OP1MK2KOKK1Q18KIKK18O0KIIJKOKQ1AKIIJ011AKIIJ19K1KKOA1QK2O9OA02K2KKIK1IKQIM010LO210010JKM0QOAII181K1Q1MKKKKKO10K2KK1OKJK2IJ1OKM1W1K1O1ZKIKKOA1IK2IMO11AK2IJ1OKMKMKK1OIKKMO9KQ0J1AIJOLOAKIO8I20MKM10KMO9KKO801KPO1IIKO1PK1O00J19O2KLK2IKK1KL0JKPK2O9O1K0KI1LKO1Q1ZKOOL1KKKIMK2I2KPKKI2IKOI1O1QIKO1OA1M0O181O1M1K180QK200K11L1M1KO10QOL1IKPO8KMI1KQKL0J1OKK10IK0KKP0Q1O0PK1OQ1KII18KKOLO9K010IK1MKOI2OAI11IO90LOAKPO90I0QKMOA1ZKJ190QOAIKKKO81QIKK1IMI1IMOKKKKMKJOKKK1Z1LK11O1MK2O21LOII2KIKL1ZOWO20PIP0J18O8OA1ZKKKO1K0Q18IMOA0JK1IJ0JK218OZ0J1IKKO90JKJKQ1L1Q0P18O81Q1PKIK1KKIIOIKLOW19O1IJKOOPKQ1LOLKJ18O8OW0LKQ1K1ZK2K1K0OI0POI1KKOI1KIK018I2KMOA1Q1WO11KOA1819I21MOWOKO918IIK1OZOAO2K010I1IJO20QKQ1AKOO80LKL1ZOZ0J1LO2K1KQ011ZIMKMKJK1O9010JK010010IKQ1LO11WKQK2OWI2KO111M1WOK111Z1WKOI2KM0P18K1O9I11Z1KKQ0K1A0PILIJKKIJ0L1L1AIJKOOL19IMKQ01KPIJI2OWO1IMKOI1KOOAK20MK1K118IIOK1K00IMK1O81PI2KKOZOLKQKKOQO1KKKMK01Q0OKIOZKM11KPKK00IM1ZIIO9IM1IOQ1P0QO1K0010LK1K11M111811KMIOKIKKOL1LO1O80J00OMK0OA1A1W1IIP00KQ1LOA1LKPOQKQ11KMOAKP0QKI111O0PKIOA1ZK0OKOAKM1QK20QOAKM1ZKLOAKIO2KOKQ0O1WK0OAI1O1O9KQKOK0OAOA0QK10Q1OKLK1O8KP19KK1O1O1QKM1K1OKMK2KK1P191AKIIJ011AKII21OK1O9K2O0KK1OKO1IK11KOA111P1K011OK0KIIJ011AKIIJ011IO0I8I8" // test secondary
            }
        } else {
            // These production literals are the ones reached while isTestMode returns false, and
            // usePrimary picks between them.
            dataValue = if (usePrimary) {
                "1AKIIJ011AKII21IKMKKO11QK1OP1MK2KOKK1Q18KIKK18O0KIIJKOKQ1AKIIJ011AKIIJ19K1KKOA1QK2O9OA02K2KKIK1IKQIM010LO210010JKM0QOAII181K1Q1MKKKKKO10K2KK1OKJK2IJ1OKM1W1K1O1ZKIKKOA1IK2IMO11AK2IJ1OKMKMKK1OIJKKOP0I0L18K0OLIKOIKLKO11K2KL1MKIO2K1KM00KKKKKO001Z120JK1KM1K1QKIO2KO1MKMK0O8KQKOKQ1OOIIJKIIIOL1IOI11OA0IO1KLOL0K1WKO1OKPKOOQKQ10OI1LKO1PO2KLOLOL181OKQK21Z1KO1IJ181K0LOZKKK0OA02KPIMO118KIIJO1KJOIOQ1M0L1ZII1M0POIIMK20OKMIMKOOQ1IO8OL1WO2II1KII1W1L1OK11ZIIOW0MKK1L1Q0KKQK00LKKKMIMI2OL18KOOA0OO211OA0I1ZKK0LOZ1ZKOO1I1K11O1OIKKOK1OAKK1ZO9KM0OOKKLOA10OIKL0JO2OKO8KO1W18IJOW0QOMKKIPIKO1IJKOIJ1ZIM1KIKK11KOW19OKO9OLOL1ZIJOAIM18IJKO0IKMIJI1I2K0K1O00OOKOZKMKPKI1KKM0OOK1K0J1MK10QKQ0LKQ111MK0KOKK1Z01KQ1KOI0OKMO9OW00K1O81Z1KOI1L1ZK2KIOQ1Z1M18O9IPKQOIO9IP10OKKK0JKKO11KKM0KOII2KQOL1A00OW0QK2O9OLI2K0OA1Q1I1ZKOOI0QOIIMO1IIKPOZOL0LOII21MKKKMOZ1KIM181L1M1ZKPKOO00MO1KLKO0KKOK0OL0QOMI2180OKO10OWIKK2OAKO10OMO8IK1QOK100L0PK20QOAK0KOIJ1ZKQ1Z10O11IKOO91Q1QOMO91OIJ1IO9OLK01ZOA1ZIOKK1KI2KPKO1LOL1QOIK00JKQK2K11200K2O81OKLKPK0I2O2KPKLKOIJKK1OKO1KKIOQ1O10K2KIILI2OKO9OAK01ZKO1Q1ZOM1KIK0LKM1OKKIIO2I20J0K18KKOLKP1ZOZ1Q19O2IM01KQ1Z1O1M0PKMK0KP19OIOA1O1QKM1K1OKMK2KK1P191AKIIJ011AKII21OK1O9K2O0KK1OKO1IK11KOA111P1K011OK0KIIJ011AKIIJ011IO0I8I8" // prod primary
            } else {
                "1AKIIJ011AKII21IKMKKO11QK1OP1MK2KOKK1Q18KIKK18O0KIIJKOKQ1AKIIJ011AKIIJ19K1KKOA1QK2O9OA02K2KKIK1IKQIM010LO210010JKM0QOAII181K1Q1MKKKKKO10K2KK1OKJK2IJ1OKM1W1K1O1ZKIKKOA1IK2IMO11AK2IJ1OKMKMKK1O0LO2I21O0OK1OQOII1K1O9IK1PK11LOL1O1ZKK0LI2KPO91Q1AKM000J1WKM1O1ZOL1W1LO1IOK1OQ1QIM190PIP0IKQKL12IM19I21QOW18KO0J01KIKOKQOWOI1KIKKP181KKK00O1IM01IO1ZK11O1KK1101Q11O2KK1QKQKO1O0J00KQKKILI1K0101QKLO2OA1QKLOI0Q1Z0LOK11KQK01AI212IM1IOAO11ZO2KKKQIK18KK1Z02O11KKOKOKKII1Z01OI0QOL1LKPKL0J1WO2IMKQI21ZKO1Q1A1AIM180OOMK11O0PKQOA1QI1K2KKKQ1AOK1L1PII18KKKK0LKIKIIPOQO1O80L0IK1IJKQK0K1KKIP1POI10OAKMKQO9IP0P1Z1OKK19K111KO0K1W1LKQI2KK1O0JO218IM1OOZKM0QKM1Z1AI21M10KM10OL1WKI1001O8KPKOOW0LKMOA0J0MKK0Q1QOA19IJ000P18O81OI2KQK1OA1KK11L1O0LOIK0IK1LOIKKIK0IK11O18IIKKII1ZOPK1KKKKI2K2KL18IMKM00OWIM1Z101PIIO1OZKQ0QKQ1I0I0PKKOQ1ZKMKQKLKOIIKOIIKK0PO2OQ1QOQKMO81Q18K0KK1ZOLO2111QK1K01KOAOLKKO901O8KM1KO9IJOMKO1M1PKK1LKOKL18IIKQKKKKOZKMK1OKOAOLI2KK100L0OKKO801K218111ZK21IO81ZK1K2KK0L1MKI10KKIKKQOZ1O1IOI1LKM021ZO8IPKQK1100JOP1AIM18IKO21KKQKIKKOQKQOAOI0QKKIIKI1OOA1919IIKQIKKIO9KM1LOMII1OOPOKOZKO1ZK0OQKQOZKMO8OAOQ1ZK00JK0KPIJO1IK18O91O0LKPKKK219KKOZO11QKM1K1OKMK2KK1P191AKIIJ011AKII21OK1O9K2O0KK1OKO1IK11KOA111P1K011OK0KIIJ011AKIIJ011IO0I8I8" // prod secondary
            }
        }
        val rn = dataValue
        // The literal is not usable until it passes through Constants.unscramble. Its result is
        // the hex input that parsePublicKey receives at both call sites.
        return Constants.unscramble(rn)
    }


    // Decodes a hex-encoded, Base64-wrapped PEM public key into an RSA key
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(pemContent: String): PublicKey {
        // Layers come off outermost first: hex text becomes bytes, and those bytes are read as
        // Base64 to give PEM text. Malformed hex makes hexToByteArray throw
        // IllegalArgumentException, which both callers catch as Exception.
        val rawBytes = pemContent.hexToByteArray()
        val decoded = Base64.decode(rawBytes, Base64.DEFAULT)
        val decodedStr = String(decoded, Charsets.UTF_8)
        val lines = decodedStr.lines()
        // Drops the armor lines that contain dashes and any blank lines, then joins the remaining
        // Base64 body lines so line breaks do not split the key data.
        val key = lines.filter { !it.contains("-----") && !it.isBlank() }.joinToString(separator = "")
        val keyBytes = Base64.decode(key, Base64.DEFAULT)
        val kf = KeyFactory.getInstance("RSA")
        // The decoded body must be an X.509 SubjectPublicKeyInfo structure, or generatePublic
        // throws InvalidKeySpecException.
        val keySpec = X509EncodedKeySpec(keyBytes)
        return kf.generatePublic(keySpec)
    }

    /**
     * Returns the raw 16-byte MD5 of the UTF-8 input, which the HMAC helpers hex-encode to form
     * their keys.
     */
    fun md5(input: String): ByteArray {
        val md = MD5()
        return md.digest(input.encodeToByteArray())
    }

    /**
     * When encInt is null or blank, a random six-digit value in 100000..999999 is used instead.
     * The mask value travels in the plaintext after the last dot, so the XOR can be undone after
     * decryption.
     */
    fun encryptPayload(msg: String, encInt: String?, ts: String, usePrimary: Boolean): String {
        val int = if (encInt.isNullOrBlank()) {
            (Random.nextInt(900000) + 100000).toString()
        } else encInt
        val intLen = int.length

        // Each character is XORed with the mask character at the same index modulo the mask
        // length. For example, msg "AB" with mask "123456" gives 'A' 65 xor '1' 49 = 112 and 'B'
        // 66 xor '2' 50 = 112, so the result is "pp". Results may be control or non-ASCII
        // characters, which the UTF-8 encoding below turns into one to three bytes each.
        val encrypted = msg.mapIndexed { index, char ->
            val code = char.code xor int[index % intLen].code
            if (code !in 0..65535) {
                throw IllegalArgumentException("Invalid Char code: $code")
            }
            code.toChar()
        }.joinToString("")

        // Fields are joined with dots, e.g. masked "pp", ts "42" and mask "123456" give
        // "pp.42.123456".
        val encMsg = "$encrypted.$ts.$int"
        return try {
            val key = parsePublicKey(getPublicKeyData(usePrimary))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // PKCS#1 v1.5 limits the plaintext to the modulus size in bytes minus 11, so a long
            // msg makes doFinal throw. That error, like a key parse failure, is caught, and the
            // fixed text "public encrypt failed" is returned in place of Base64.
            val ciphertext = cipher.doFinal(encMsg.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(ciphertext, Base64.NO_WRAP)
        } catch (e: Exception) {
            "public encrypt failed"
        }
    }

    // HMAC-SHA256 of the payload keyed by an MD5-derived key (test mode only)
    fun signPayloadHmac(tid: String, tts: Long, uId: String, f: String): String {
        // Returns an empty string whenever isTestMode is false, before any hashing.
        if (!isTestMode()) return ""
        val left = tts % 4
        // The key layout depends on tts modulo 4. For example, tts 13 gives 1 and the key uId+"1",
        // and tts 10 gives 2 and the key tid+uId+"0". A negative tts yields a negative remainder
        // and falls to the else branch.
        val keyInput = when (left) {
            0L -> "$tts$uId"
            1L -> "$uId" + "1"
            2L -> "$tid$uId" + "0"
            else -> "1" + tid + "$uId"
        }
        val keyHex = md5(keyInput).toHexString()
        // The lowercase 32-character MD5 hex text, not the raw digest, supplies the HMAC key
        // bytes.
        val hmac = HmacSHA256(keyHex.encodeToByteArray())
        val macBytes = hmac.doFinal(f.encodeToByteArray())
        return macBytes.toHexString()
    }

    // Variant that also mixes an optional extra value into key and payload (test mode only)
    fun signPayloadHmacWithSecret(tid: String, tts: Long, uId: String, gintStr: String?): String {
        if (!isTestMode()) return ""
        // A null gintStr counts as empty, so it changes neither the key nor the payload.
        val secret = gintStr ?: ""
        val left = tts % 4
        val keyInput = when (left) {
            0L -> "$tts$uId" + secret
            1L -> "$uId" + "1" + secret
            2L -> secret + uId + "0"
            else -> "1" + secret + uId
        }
        // Unlike signPayloadHmac, this method builds the signed data itself from uId, tts, the
        // secret and tid instead of taking it as a parameter.
        val payload = uId + "$tts" + secret + tid
        val keyHex = md5(keyInput).toHexString()
        val hmac = HmacSHA256(keyHex.encodeToByteArray())
        val macBytes = hmac.doFinal(payload.encodeToByteArray())
        return macBytes.toHexString()
    }

    // SHA-256 hex digest of the concatenated ids
    fun sha256Hex(cId: String, s: String, co: String): String {
        // Test mode leaves out co. Otherwise the parts are joined as s, cId, co with no separator,
        // so "ab"+"c" and "a"+"bc" hash the same.
        val combo = if (isTestMode()) {
            s + cId
        } else {
            s + cId + co
        }
        val md = SHA256()
        val digest = md.digest(combo.encodeToByteArray())
        return digest.toHexString()
    }



    fun hmacKeyedByIds(cId: String, tts: Long, gId: String, gintStr: String?): String {
        // Outside test mode the remainder digit goes at the end, start or middle of the key. For
        // example, tts 9 gives remainder 0 and key cId+gId+"0", and tts 7 gives 1 and key
        // "1"+cId+gId. A negative tts gives -1 or -2 and takes the else branch, e.g. cId+"-1"+gId.
        val key = when (tts % 3) {
            0L -> if (isTestMode()) {
                "$cId" + "${tts % 2}" + "$gId"
            } else {
                "$cId" + "$gId" + "${tts % 3}"
            }
            1L -> if (isTestMode()) {
                "$cId" + "$gId" + "${tts % 2}"
            } else {
                "${tts % 3}" + "$cId" + "$gId"
            }
            else -> if (isTestMode()) {
                "${tts % 2}" + "${cId}" + "$gId"
            } else {
                "$cId" + "${tts % 3}" + "$gId"
            }
        }
        val keyHex = md5(key).toHexString()
        val hmac = HmacSHA256(keyHex.encodeToByteArray())
        // The MAC covers the UTF-8 bytes of gintStr, and the result is 64 lowercase hex
        // characters.
        val macBytes = hmac.doFinal(gintStr?.encodeToByteArray())
        return macBytes.toHexString()
    }

    /**
     * Checks that enck, a Base64 SHA256withRSA signature, matches the UTF-8 bytes of plainText
     * under the selected key. Bad Base64, an unparsable key and a non-matching signature all yield
     * false rather than an exception.
     */
    fun verifySignature(enck: String, plainText: String, usePrimary: Boolean): Boolean {
        return try {
            val key = parsePublicKey(getPublicKeyData(usePrimary))
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(key)
            sig.update(plainText.toByteArray(Charsets.UTF_8))
            val signature = Base64.decode(enck, Base64.DEFAULT)
            sig.verify(signature)
        } catch (e: Exception) {
            false
        }
    }
}
