package com.lornenex.communicator.util

import android.util.Base64
import com.lornenex.core.logger.AppLogger
import java.security.SecureRandom
import java.util.regex.Pattern
import kotlin.experimental.xor
import kotlin.text.Charsets.UTF_8

/**
 * {@code HideUtil} obfuscates plain text.
 */
object HideUtil {

    private val logger = AppLogger[HideUtil::class.java]

    private const val SEP = "','"
    private const val EMPTY = ""
    private const val END = '\''
    private const val PRE = '\u21E2'

    /**
     * Defines a pattern for scrambled strings A. This pattern excludes
     * strings that can be a part of a sentence.
     */
    private val PATTERN_SCRAMBLED_1 =
        Pattern.compile("^('.',)*'.'$")

    /**
     * Defines a pattern for scrambled strings B. This pattern checks for
     * {@link #PRE} character followed by at least one or more scrambled
     * character.
     */
    private val PATTERN_SCRAMBLED_2 =
        Pattern.compile("^$PRE.+\$")

    /**
     * The valid letters that will be present in result of scambled text.
     */
    private val VALID_CHARS = '+'..'z' // avoid using special {|}~ at minimum

    /**
     * The parts for [KEY] assembly.
     */
    private val KEY_PARTS = arrayOf(
            // part 0
            "REPLACE_WITH_KEY_PART_0",
            // part 1
            "REPLACE_WITH_KEY_PART_1")

    /**
     * Assembles key from [KEY_PARTS].
     */
    private val KEY by lazy {
        // Assembled on first use, so the key is only built when a default-key overload is called.
        assembleKey(KEY_PARTS)
    }

    /**
     * @return XOR decoded/encoded string.
     */
    private fun stringXor(input: ByteArray, key: ByteArray = KEY): ByteArray {
        // Works in place and returns the same array. The key repeats cyclically: with a 3-byte
        // key, input byte 4 is XORed with key[1]. Applying it twice with the same key restores the
        // input.
        for (i in input.indices) {
            val keyChar = key[i % key.size].toInt()
            input[i] = keyChar.xor(input[i].toInt()).toByte()
        }
        return input
    }

    /**
     * Replaces all characters {@code [{SEP}]} to empty string and adds
     * {@link #PRE} in front of input, <i>if and only if</i>, {@code input}
     * matches {@link #PATTERN_SCRAMBLED_1}. When {@code input} matches
     * {@link #PATTERN_SCRAMBLED_2}, removes all occurrence of {@link #PRE} and
     * adds {@code [{SEP}]} between the characters and pre-post
     * {@code [{END}]}.
     *
     * @return
     *      <li> non modified {@code input} in case {@code input} didn't match
     *      {@link #PATTERN_SCRAMBLED_1} or {@link #PATTERN_SCRAMBLED_2};
     *      <li> additional {@link #PRE} character in front of {@code input}
     *      <li> or, replace all occurrence of {@link #PRE} and adds
     *      {@code [{SEP}]}
     */
    private fun transform(input: String): String {
        var out = input
        // for a pattern: [...{SEP}...]
        if (isPattern1(input)) {
            // For example, 'a','b','c' becomes PRE followed by abc.
            out = PRE + input.replace(SEP, "").replace("$END", "")
        }
        // for a pattern: [{PRE}...]
        else if (isPattern2(input)) {
            // This reverses the step above: the first kept char opens with END, each later one is
            // preceded by SEP, and END closes the result. So PRE followed by ab gives 'a','b'.
            // Every PRE is skipped, not only the leading one.
            out = StringBuilder()
                    .apply { for (c in input.toCharArray()) if (c != PRE) {
                        append(if (isEmpty()) END else SEP)
                        append(c)
                    } }
                    .append(END)
                    .toString()
        }
        return out
    }

    /**
     * Check if {@code input} matches the pattern of {@link #PATTERN_SCRAMBLED_1}.
     */
    private fun isPattern1(input: String) = PATTERN_SCRAMBLED_1.matcher(input).matches()

    /**
     * Check if {@code input} matches the pattern of {@link #PATTERN_SCRAMBLED_2}.
     */
    private fun isPattern2(input: String) = PATTERN_SCRAMBLED_2.matcher(input).matches()


    /**
     * Transforms and then decodes {@param scrambled} text using {@param key}.
     *
     * @return decoded text.
     */
    @JvmStatic
    fun unscramble(scrambled: String, key: ByteArray = KEY, optional: Boolean = false): String {
        // With optional set, text matching neither pattern is returned unchanged instead of being
        // decoded.
        if (optional && !isScrambled(scrambled)) {
            return scrambled
        }
        // see method javadoc on transform
        val hexStr = if (isPattern2(scrambled))
            transform(scrambled).toByteArray(UTF_8)
        else
            scrambled.toByteArray(UTF_8)
        val data = Base64.decode(hexStr, Base64.DEFAULT)
        val decoded = stringXor(data, key)
        return String(decoded, UTF_8)
    }

    /**
     * Encodes and then transforms {@param plainText} text using {@param key}.
     *
     * @return encoded text.
     */
    @JvmStatic
    fun scramble(plainText: String, key: ByteArray = KEY): String {
        val data = plainText.toByteArray(UTF_8)
        // XOR is applied before Base64, so unscramble must decode first and XOR second.
        val encoded = Base64.encode(stringXor(data, key), Base64.DEFAULT)
        return StringBuilder().apply {
            encoded.forEach {
                val c = it.toChar()
                // Keeps every Base64 alphabet char, including '+', '/' and '='. Drops the line
                // breaks that Base64.DEFAULT inserts.
                if (c !in VALID_CHARS) return@forEach
                // The result looks like 'Q','k','='. If no char is kept, the result is a single
                // END.
                append(if (isEmpty()) END else SEP)
                append(c)
            }
        }
                .append(END)
                .toString()
    }

    /**
     * Encodes,xor and then transforms {@param plainText} text using {@param key}.
     *
     * @return encoded text.
     */
    @JvmStatic
    fun scramble2(plainText: String, key: ByteArray = KEY): String {
        // Produces the compact PRE-prefixed form of scramble's output.
        return transform(scramble(plainText, key))
    }

    /**
     * Checks if {@param string} is an scrambled text.
     *
     * @return {@code true} if {@param string} matches any one of the
     *      pattern: {@link #PATTERN_SCRAMBLED_1} or
     *      {@link #PATTERN_SCRAMBLED_2}.
     */
    @JvmStatic
    fun isScrambled(string: String) = isPattern1(string) || isPattern2(string)

    /**
     * Generates a key using a {@param salt}. The method creates random bytes
     * and the XOR of those bytes with the salt, logs both as Base64 encoded
     * parts, and assembles them back into a key.
     *
     * @return the assembled key.
     */
    @JvmStatic
    fun keyGen(salt: String): ByteArray {
        val rndBytes = ByteArray(salt.length)
        val rndBytesXored = ByteArray(salt.length)
        // do the key XOR
        val saltBytes = salt.toByteArray(UTF_8)
        val rnd = SecureRandom()
        for (i in 0 until salt.length) {
            // Gives a value in 0..255; toByte wraps it into -128..127.
            rndBytes[i] = (256.0 * rnd.nextDouble()).toInt().toByte()
            // assembleKey XORs the two parts back together. Because rnd ^ (rnd ^ salt) = salt, the
            // returned key equals the salt bytes.
            rndBytesXored[i] = rndBytes[i].xor(saltBytes[i])
        }
        val keyParts = arrayOf(
                Base64.encodeToString(rndBytes, Base64.DEFAULT),
                Base64.encodeToString(rndBytesXored, Base64.DEFAULT))
        arrayOf(
                "key0: ${keyParts[0]}",
                "key1: ${keyParts[1]}"
        ).forEach { logger.i(it) }
        return assembleKey(keyParts)
    }

    /**
     * @return
     *      assembled key from parts <i>p</i>.
     */
    internal fun assembleKey(p: Array<String>): ByteArray {
        // Both parts must decode to equal lengths. A longer second part throws
        // ArrayIndexOutOfBoundsException.
        val k0 = Base64.decode(p[0], Base64.DEFAULT)
        val k1 = Base64.decode(p[1], Base64.DEFAULT)
        return ByteArray(k0.size).apply { k1.indices.forEach { i -> set(i, k0[i].xor(k1[i])) } }
    }


    @JvmStatic
    fun scramble(plainText: String) = scramble(plainText, KEY)

    @JvmStatic
    fun scramble2(plainText: String) = scramble2(plainText, KEY)

    @JvmStatic
    fun unscramble(scrambled: String) = unscramble(scrambled, KEY)

    /**
     * optional is fixed to false, so input that matches neither pattern is still Base64-decoded.
     */
    @JvmStatic
    fun unscramble(scrambled: String, key: ByteArray): String = unscramble(scrambled, key, false)
}
