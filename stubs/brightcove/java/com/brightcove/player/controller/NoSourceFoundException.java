// Stand-in for the Brightcove Player SDK: thrown when a video has no playable source.
package com.brightcove.player.controller;

public class NoSourceFoundException extends RuntimeException {
    public NoSourceFoundException() {
        super("No source found");
    }
}
