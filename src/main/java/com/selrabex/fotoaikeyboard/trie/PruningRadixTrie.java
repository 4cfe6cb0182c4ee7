/*
 * add walks edge labels from the root, splits an edge where labels diverge and raises each visited
 * node's bound. search descends to the node that covers the prefix, and collect then walks below
 * it, ranking words into lists capped at topK.
 */
package com.selrabex.fotoaikeyboard.trie;

import java.util.ArrayList;
import java.util.List;

/**
 * Prefix tree of words with their frequencies. Each node keeps the highest frequency found below
 * it, so a search skips branches that cannot beat the results it already holds.
 */
public final class PruningRadixTrie {
    /**
     * The root has an empty key and holds no word itself.
     */
    public final Node root = new Node("", 0L);
    public int topK = 10;

    public static final class Node {
        public final String key;
        public long termFrequency;
        /**
         * The highest word frequency anywhere beneath this node, used by collect to prune; add
         * only raises it and remove leaves it as it is.
         */
        public long childFrequencyMax;
        public final ArrayList<Node> children = new ArrayList<>();

        public Node(String key, long termFrequency) {
            this.key = key;
            this.termFrequency = termFrequency;
        }
    }

    // Adding a word that is already there adds to its frequency.
    public void add(long frequency, String term) {
        if (term != null && term.length() > 0) {
            add(root, term, frequency);
        }
    }

    // Returns the word's frequency after the add, which each node on the way keeps as a bound.
    private long add(Node node, String rest, long frequency) {
        long result;
        Node next = null;
        int common = 0;
        // Siblings never share a first character, since add either enters the child that shares
        // one or adds a new child, so at most one child matches.
        for (Node child : node.children) {
            common = commonPrefix(child.key, rest);
            if (common > 0) {
                next = child;
                break;
            }
        }
        if (next == null) {
            node.children.add(new Node(rest, frequency));
            result = frequency;
        } else {
            // Example: with child "test", adding "team" gives common 2, so "te" becomes a node
            // with "st" below it, and "am" is then added under "te".
            if (common < next.key.length()) {
                // The shared part becomes a node of its own with the old child below it.
                Node tail = new Node(next.key.substring(common), next.termFrequency);
                tail.childFrequencyMax = next.childFrequencyMax;
                tail.children.addAll(next.children);
                Node head = new Node(next.key.substring(0, common), 0L);
                // The new head holds no word, so its bound is the larger of the old child's own
                // frequency and its subtree's bound.
                head.childFrequencyMax = Math.max(next.childFrequencyMax, next.termFrequency);
                head.children.add(tail);
                node.children.set(node.children.indexOf(next), head);
                next = head;
            }
            // The word ends exactly at this node, e.g. adding "te" after the split above, so the
            // frequencies are summed.
            if (common == rest.length()) {
                next.termFrequency += frequency;
                result = next.termFrequency;
            } else {
                result = add(next, rest.substring(common), frequency);
            }
        }
        if (result > node.childFrequencyMax) {
            node.childFrequencyMax = result;
        }
        return result;
    }

    public void remove(String term) {
        Node node = root;
        String rest = term;
        while (rest.length() > 0) {
            Node next = null;
            for (Node child : node.children) {
                // A term that ends inside an edge label, or that leaves the tree, matches no
                // child, and the method returns without change.
                if (rest.startsWith(child.key)) {
                    next = child;
                    break;
                }
            }
            if (next == null) {
                return;
            }
            rest = rest.substring(next.key.length());
            node = next;
        }
        // Only the frequency is zeroed; children and ancestors' bounds stay, and collect skips
        // words with frequency 0.
        node.termFrequency = 0L;
    }

    // The words that start with prefix, the most frequent first, at most topK of them.
    public List<String> search(String prefix) {
        ArrayList<String> terms = new ArrayList<>();
        ArrayList<Long> frequencies = new ArrayList<>();
        Node node = root;
        String rest = prefix;
        String path = "";
        while (rest.length() > 0) {
            Node next = null;
            for (Node child : node.children) {
                // Either the prefix ends inside this label or the whole label is consumed; e.g.
                // prefix "tes" with child "test" stops there with path "test".
                if (child.key.startsWith(rest) || rest.startsWith(child.key)) {
                    next = child;
                    break;
                }
            }
            if (next == null) {
                return terms;
            }
            path += next.key;
            rest = rest.length() > next.key.length() ? rest.substring(next.key.length()) : "";
            node = next;
        }
        // An empty prefix skips the loop and collects from the root, so every word is ranked.
        collect(node, path, terms, frequencies);
        return terms;
    }

    private void collect(Node node, String path, ArrayList<String> terms, ArrayList<Long> frequencies) {
        if (node.termFrequency > 0) {
            insertRanked(path, node.termFrequency, terms, frequencies);
        }
        for (Node child : node.children) {
            long best = Math.max(child.termFrequency, child.childFrequencyMax);
            // Once topK words are held, a child whose best possible frequency does not beat the
            // lowest one held is skipped with its whole subtree.
            if (terms.size() >= topK && best <= frequencies.get(topK - 1)) {
                continue;
            }
            collect(child, path + child.key, terms, frequencies);
        }
    }

    private void insertRanked(String term, long frequency, ArrayList<String> terms, ArrayList<Long> frequencies) {
        int i = 0;
        // Ties go after the words already held, so the word found first keeps the higher rank.
        while (i < frequencies.size() && frequencies.get(i) >= frequency) {
            i++;
        }
        if (i >= topK) {
            return;
        }
        terms.add(i, term);
        frequencies.add(i, frequency);
        // Keeps both lists at most topK long by dropping the lowest entry.
        if (terms.size() > topK) {
            terms.remove(topK);
            frequencies.remove(topK);
        }
    }

    private static int commonPrefix(String a, String b) {
        int n = Math.min(a.length(), b.length());
        int i = 0;
        while (i < n && a.charAt(i) == b.charAt(i)) {
            i++;
        }
        return i;
    }

    @Override
    public String toString() {
        return "PruningRadixTrie(" + root.children.size() + ")";
    }
}
