package se.melravel.tvepg.model;

/** What the guide shows: the merged EPG pages of one day. */
public class EPGProvider {
    private final Result result;

    public EPGProvider(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
