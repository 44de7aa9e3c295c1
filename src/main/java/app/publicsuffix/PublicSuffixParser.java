package app.publicsuffix;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

@GwtCompatible
public final class PublicSuffixParser {
    public static final Joiner joiner = Joiner.on("");

    /**
     * Parses one rule at begin and its children, and returns the chars consumed, terminator
     * included. For "ba!dc,," it records "ab" and "cdab" and returns 7.
     */
    public static int parseRule(Deque<CharSequence> labels, CharSequence data, final int begin,
            ImmutableMap.Builder<String, PublicSuffixType> additionDatas) {

        int dataLength = data.length();
        int currentIndex;
        char currentChar = 0;

        // Scan forward to the next control character in data.
        for (currentIndex = begin; currentIndex < dataLength; currentIndex++) {
            currentChar = data.charAt(currentIndex);
            if (currentChar == '&'
                    || currentChar == '?'
                    || currentChar == '!'
                    || currentChar == ':'
                    || currentChar == ',') {
                break;
            }
        }
        // Labels are stored reversed; push the current one onto the stack.
        labels.push(reverse2(data.subSequence(begin, currentIndex)));

        // A terminal character completes a suffix: join the stack and record it
        // together with the type given by that character.
        if (currentChar == '!' || currentChar == '?' || currentChar == ':' || currentChar == ',') {
            // Iteration starts at the top of the stack, so the deepest label leads. With an empty
            // separator, any dots must already be inside the labels.
            final String publicSuffix = joiner.join(labels);
            // Empty keys are skipped.
            if (publicSuffix.length() > 0) {
                additionDatas.put(publicSuffix, currentChar == ':' || currentChar == ',' ? PublicSuffixType.PRIVATE : PublicSuffixType.REGISTRY);
            }
        }

        // Skips the control char. '?' and ',' end a leaf, while '!', ':' and '&' are followed by
        // child rules.
        currentIndex++;

        if (currentChar != '?' && currentChar != ',') {
            while (currentIndex < dataLength) {

                // Parse the child rules below the current label.
                currentIndex += parseRule(labels, data, currentIndex, additionDatas);

                // If the rule ends here, break and return.
                if (data.charAt(currentIndex) == '?' || data.charAt(currentIndex) == ',') {
                    // A second '?' or ',' right after a child closes this rule as well.
                    currentIndex++;
                    break;
                }
            }
        }

        // Pop out the top rule
        labels.pop();
        return currentIndex - begin;
    }

    public static ImmutableMap<String, PublicSuffixType> parse(CharSequence data) {
        // Additional data records
        ImmutableMap.Builder<String, PublicSuffixType> additionDatas = new ImmutableMap.Builder<>();
        int index = 0;
        // currentIndex is the length consumed by one rule.
        int currentIndex;
        final int dataLength = data.length();

        while (index < dataLength) {
            currentIndex = parseRule(Queues.<CharSequence>newArrayDeque(), data, index, additionDatas);
            index += currentIndex;
        }

        // Duplicate suffixes make buildOrThrow throw.
        return additionDatas.buildOrThrow();
    }

    public static CharSequence reverse2(CharSequence domain) {
        return new StringBuilder(domain).reverse();
    }

}
