/*
 * Scores how alike two names are by mixing a character-level fuzzy match with a sound-alike check.
 * encodeMetaphone reduces a name to a rough phonetic code of capital letters. getNameSimilarity
 * weights the normalized fuzzy score at 70% and an exact match of the two codes at 30%, so names
 * that are spelled differently but encode the same still gain points.
 */
package com.valrerio.mgnrega.utils

import org.apache.commons.text.similarity.FuzzyScore
import java.util.Locale

object NameMatcher {

    private fun encodeMetaphone(word: String): String {
        if (word.isEmpty()) return ""
        // Lowercasing and stripping everything but a–z means case, spaces and punctuation never
        // affect the code; "Ram Kumar" and "ramkumar" encode alike.
        val input = word.lowercase(Locale.ENGLISH).replace("[^a-z]".toRegex(), "")
        val result = StringBuilder(input.length)
        val simplified = StringBuilder().apply {
            var lastChar: Char? = null
            for (char in input) {
                // Runs of the same letter collapse, except for 'c'; for example, "Raam" becomes
                // "ram" and encodes as RM, the same as "Ram".
                if (lastChar != char || char == 'c') {
                    append(char)
                }
                lastChar = char
            }
        }.toString()

        var i = 0
        while (i < simplified.length) {
            val current = simplified[i]
            when (current) {
                'a', 'e', 'i', 'o', 'u' -> {
                    // A vowel is kept only as the first letter; for example, "Amit" gives AMT.
                    if (i == 0) result.append(current.uppercaseChar())
                }
                'b' -> {
                    // A final b after m is silent, so "lamb" gives LM.
                    if (!(i == simplified.length - 1 && simplified.getOrNull(i - 1) == 'm')) {
                        result.append('B')
                    }
                }
                'c' -> {
                    when {
                        simplified.getOrNull(i + 1) == 'h' -> {
                            result.append('X')
                            // Also consumes the h, so "ch" yields a single X.
                            i++
                        }
                        simplified.getOrNull(i + 1) == 'i' || simplified.getOrNull(i + 1) == 'e' || simplified.getOrNull(i + 1) == 'y' -> result.append('S')
                        else -> result.append('K')
                    }
                }
                'd' -> {
                    if (simplified.getOrNull(i + 1) == 'g') {
                        when (simplified.getOrNull(i + 2)) {
                            'e', 'i', 'y' -> {
                                result.append('J')
                                // Skips both the g and the following vowel, so "dge" yields one J.
                                i += 2
                            }
                            else -> result.append('T')
                        }
                    } else {
                        result.append('T')
                    }
                }
                'g' -> {
                    when (simplified.getOrNull(i + 1)) {
                        'h' -> {
                            // "gh" gives F only after a consonant. At the start or after a vowel,
                            // nothing is added and the h is left to the h rule.
                            if (i > 0 && !isVowel(simplified[i - 1])) {
                                result.append('F')
                                i++
                            }
                        }
                        'n', 'e', 'i', 'y' -> result.append('J')
                        else -> result.append('K')
                    }
                }
                'h' -> {
                    // An h is kept only when it is at the start or after a vowel, and is also
                    // followed by a vowel.
                    if ((i == 0 || isVowel(simplified.getOrNull(i - 1))) && isVowel(simplified.getOrNull(i + 1))) {
                        result.append('H')
                    }
                }
                'k' -> {
                    // A k after a c is silent, so "ck" yields one K, which comes from the c.
                    if (i == 0 || simplified.getOrNull(i - 1) != 'c') result.append('K')
                }
                'p' -> {
                    if (simplified.getOrNull(i + 1) == 'h') {
                        result.append('F')
                        i++
                    } else {
                        result.append('P')
                    }
                }
                'f' -> result.append('F')
                'j' -> result.append('J')
                'q' -> result.append('K')
                's' -> {
                    when {
                        simplified.getOrNull(i + 1) == 'h' -> {
                            result.append('X')
                            // This extra step plus the loop-end increment skips the consumed h;
                            // for example, "Shyam" gives X, then Y before the vowel, then M, which
                            // is XYM.
                            i++
                        }
                        simplified.getOrNull(i + 1) == 'i' && (simplified.getOrNull(i + 2) == 'o' || simplified.getOrNull(i + 2) == 'a') -> {
                            result.append('X')
                            i += 2
                        }
                        else -> result.append('S')
                    }
                }
                't' -> {
                    when {
                        simplified.getOrNull(i + 1) == 'h' -> {
                            result.append('0')
                            i++
                        }
                        simplified.getOrNull(i + 1) == 'i' && (simplified.getOrNull(i + 2) == 'o' || simplified.getOrNull(i + 2) == 'a') -> {
                            result.append('X')
                            i += 2
                        }
                        // A t before "ch" adds nothing, and the following c produces the X.
                        simplified.getOrNull(i + 1) == 'c' && simplified.getOrNull(i + 2) == 'h' -> {
                        }
                        else -> result.append('T')
                    }
                }
                'v' -> result.append('F')
                'w', 'y' -> {
                    // isVowel excludes y, so w and y are kept only before a, e, i, o or u.
                    if (isVowel(simplified.getOrNull(i + 1))) result.append(current.uppercaseChar())
                }
                'x' -> result.append("KS")
                'z' -> result.append('S')
                else -> if (current in "mnlr") result.append(current.uppercaseChar())
            }
            i++
        }
        return result.toString()
    }

    private fun isVowel(char: Char?) = char != null && char in "aeiou"

    fun getNameSimilarity(name1: String, name2: String): Double {
        // Fuzzy score (normalized)
        val fuzzyScore = FuzzyScore(Locale.ENGLISH).fuzzyScore(name1, name2)
        val maxLength = maxOf(name1.length, name2.length)
        // Two empty names give 100 here, and both encode to the same empty code, so together they
        // score 100.0.
        val fuzzySimilarity = if (maxLength > 0) (fuzzyScore.toDouble() / maxLength) * 100 else 100.0

        // Metaphone comparison
        val encoded1 = encodeMetaphone(name1)
        val encoded2 = encodeMetaphone(name2)
        // The sound-alike part is all or nothing: the codes must be identical.
        val metaphoneSimilarity = if (encoded1 == encoded2) 100 else 0

        // Weighted combination: 70% fuzzy score, 30% Metaphone
        val finalScore = (0.7 * fuzzySimilarity + 0.3 * metaphoneSimilarity)
        return Math.rint(finalScore * 100.0) / 100.0 // Rounded to 2 decimal places
    }

}
