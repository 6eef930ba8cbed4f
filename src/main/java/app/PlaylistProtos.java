/*
 * Holds three protocol-buffer style message classes: Playlist, Track and CustomAction. Each has a
 * shared default instance, a parser built on first request, and a builder. A Playlist owns lists
 * of Track, CustomAction and Extra messages. Each message answers the generic operations through
 * dynamicMethod, which picks a case by number. The messages have no public setters, so changes go
 * through builders. Each builder is constructed with its type's default instance. Before its first
 * change after isBuilt is set, it calls copyOnWrite, then calls the message's private setter or
 * clear method.
 */
package app;

import java.util.Collections;
import java.util.List;

public final class PlaylistProtos
{
    /**
     * A named action with enabled, hidden and priority values. Only the name has a setter. On a
     * fresh instance the other getters return false or 0.
     */
    public static final class CustomAction extends ProtoMessage<PlaylistProtos.CustomAction, PlaylistProtos.CustomAction.Builder>
    {
        /**
         * Shared empty instance, assigned inside the registration call in the static block and
         * passed to every new Builder and to the parser.
         */
        private static final PlaylistProtos.CustomAction DEFAULT_INSTANCE;
        /**
         * Built on first request in dynamicMethod. It is volatile so that a thread which sees it
         * non-null also sees a fully built parser.
         */
        private static volatile ProtoParser<PlaylistProtos.CustomAction> PARSER = null;
        /**
         * Presence bits: setName sets bit value 1 and hasPriority reads bit value 8; no other bit
         * is touched in this class.
         */
        private int bitField;
        private boolean enabled;
        private boolean hidden;
        private String name;
        private int priority;
        
        static {
            ProtoMessage.registerDefaultInstance(PlaylistProtos.CustomAction.class, DEFAULT_INSTANCE = new PlaylistProtos.CustomAction());
        }
        
        private CustomAction() {
            // The name starts empty rather than null, so getName on the default instance returns
            // an empty string.
            this.name = "";
        }
        
        public final String getName() {
            return this.name;
        }
        
        private final void setName(final String name) {
            // throws on null
            name.getClass();
            // Marks the name as present. On a fresh instance bitField goes from 0 to 1, which
            // leaves hasPriority false because 1 & 8 is 0.
            this.bitField |= 1;
            this.name = name;
        }
        
        public final boolean isEnabled() {
            return this.enabled;
        }
        
        public final boolean isHidden() {
            return this.hidden;
        }
        
        /**
         * True only when bit value 8 is set. This tells an explicit priority apart from the 0 that
         * getPriority returns otherwise.
         */
        public final boolean hasPriority() {
            return (this.bitField & 8) != 0;
        }
        
        public final int getPriority() {
            return this.priority;
        }
        
        // Dispatches the generic message operations: new instance, new builder, message info, default instance, parser, initialization state.
        @Override
        protected final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
            // The method number is one-based, so it is shifted down by one to index the
            // ProtoMethodSwitch table; any result without a case reaches the default branch and
            // throws.
            switch (ProtoMethodSwitch.METHODS[method - 1]) {
                case 1:
                    return new PlaylistProtos.CustomAction();
                case 2:
                    return new PlaylistProtos.CustomAction.Builder();
                case 3: {
                    final Object[] objects = { "", "", "", "", "" };
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    // Reads the volatile field once into a local, then rechecks it under the class
                    // lock. PARSER is therefore assigned at most once, even when threads race
                    // here.
                    ProtoParser<PlaylistProtos.CustomAction> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlaylistProtos.CustomAction.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    // Reports the message as initialized without checking any field.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        
        /**
         * Builder for CustomAction whose getters read straight from the wrapped instance, so they
         * show every change made through it so far.
         */
        public static final class Builder extends ProtoMessage.Builder<PlaylistProtos.CustomAction, PlaylistProtos.CustomAction.Builder>
        {
            private Builder() {
                super(PlaylistProtos.CustomAction.DEFAULT_INSTANCE);
            }
            
            public final String getName() {
                return ((PlaylistProtos.CustomAction)super.instance).getName();
            }
            
            public final boolean hasPriority() {
                return ((PlaylistProtos.CustomAction)super.instance).hasPriority();
            }
            
            public final boolean isEnabled() {
                return ((PlaylistProtos.CustomAction)super.instance).isEnabled();
            }
            
            public final boolean isHidden() {
                return ((PlaylistProtos.CustomAction)super.instance).isHidden();
            }
            
            public final Builder setName(final String name) {
                // While isBuilt is set, the wrapped instance is copied before the change. The flag
                // is then cleared so later setters mutate that copy directly.
                if (super.isBuilt) {
                    copyOnWrite();
                    super.isBuilt = false;
                }
                ((PlaylistProtos.CustomAction)super.instance).setName(name);
                return this;
            }
            
            public final int getPriority() {
                return ((PlaylistProtos.CustomAction)super.instance).getPriority();
            }
        }
    }
    
    /**
     * Playlist message with id, title, subtitle, revision and shuffle fields plus lists of tracks,
     * custom actions and extras. Only custom actions and extras can be changed through its
     * builder.
     */
    public static final class Playlist extends ProtoMessage<PlaylistProtos.Playlist, PlaylistProtos.Playlist.Builder>
    {
        private static final PlaylistProtos.Playlist DEFAULT_INSTANCE;
        private static volatile ProtoParser<PlaylistProtos.Playlist> PARSER = null;
        /**
         * Presence bits: value 1 for id and value 2 for title. For example, bitField 2 gives hasId
         * false, since 2 & 1 is 0, and hasTitle true.
         */
        private int bitField;
        private ProtoList<PlaylistProtos.CustomAction> customActions;
        private ProtoList<ExtraProtos.Extra> extras;
        private long id;
        private int revision;
        private boolean shuffled;
        private String subtitle;
        private String title;
        private ProtoList<PlaylistProtos.Track> tracks;
        
        static {
            ProtoMessage.registerDefaultInstance(PlaylistProtos.Playlist.class, DEFAULT_INSTANCE = new PlaylistProtos.Playlist());
        }
        
        /**
         * Strings start empty and lists start from emptyProtobufList, so a fresh instance returns
         * empty values rather than null.
         */
        private Playlist() {
            this.title = "";
            this.tracks = emptyProtobufList();
            this.customActions = emptyProtobufList();
            this.extras = emptyProtobufList();
            this.subtitle = "";
        }
        
        public final boolean hasId() {
            return (this.bitField & 1) != 0;
        }
        
        public final long getId() {
            return this.id;
        }
        
        public final boolean hasTitle() {
            return (this.bitField & 2) != 0;
        }
        
        public final String getTitle() {
            return this.title;
        }
        
        /**
         * Returns the stored list object itself, not a copy.
         */
        public final List<PlaylistProtos.Track> getTracksList() {
            return this.tracks;
        }
        
        public final int getCustomActionsCount() {
            return this.customActions.size();
        }
        
        /**
         * The index must lie from 0 to getCustomActionsCount minus 1.
         */
        public final PlaylistProtos.CustomAction getCustomActions(final int index) {
            return this.customActions.get(index);
        }
        
        private final void setCustomActions(final int index, final PlaylistProtos.CustomAction customAction) {
            // throws on null
            customAction.getClass();
            // The list from emptyProtobufList may not be modifiable, so a mutable copy replaces it
            // before the set.
            if (!this.customActions.isModifiable()) {
                this.customActions = ProtoMessage.mutableCopy(this.customActions);
            }
            // set replaces an existing entry and never appends, so the index must already lie
            // within the list.
            this.customActions.set(index, customAction);
        }
        
        public final List<ExtraProtos.Extra> getExtras() {
            return this.extras;
        }
        
        /**
         * Swaps in a new empty list instead of clearing in place, which leaves the old list object
         * unchanged.
         */
        private final void clearExtras() {
            this.extras = emptyProtobufList();
        }
        
        public final boolean getShuffled() {
            return this.shuffled;
        }
        
        /**
         * Starts a builder from the shared default instance; the cast relies on createBuilder
         * returning this type's Builder.
         */
        public static PlaylistProtos.Playlist.Builder newBuilder() {
            return (PlaylistProtos.Playlist.Builder)DEFAULT_INSTANCE.createBuilder();
        }
        
        // Dispatches the generic message operations: new instance, new builder, message info, default instance, parser, initialization state.
        @Override
        protected final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
            switch (ProtoMethodSwitch.METHODS[method - 1]) {
                case 1:
                    return new PlaylistProtos.Playlist();
                case 2:
                    return new PlaylistProtos.Playlist.Builder();
                case 3: {
                    final Object[] objects = { "", "", "", "", "", PlaylistProtos.Track.class, "",
                            PlaylistProtos.CustomAction.class, "",
                            ExtraProtos.Extra.class, "", "" };
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    // Same double-checked creation as in CustomAction, locked on the Playlist
                    // class.
                    ProtoParser<PlaylistProtos.Playlist> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlaylistProtos.Playlist.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        
        public static PlaylistProtos.Playlist getDefaultInstance() {
            return PlaylistProtos.Playlist.DEFAULT_INSTANCE;
        }
        
        /**
         * Builder that can change only custom actions and extras; all of its reads go to the
         * wrapped Playlist.
         */
        public static final class Builder extends ProtoMessage.Builder<PlaylistProtos.Playlist, PlaylistProtos.Playlist.Builder>
        {
            private Builder() {
                super(PlaylistProtos.Playlist.DEFAULT_INSTANCE);
            }
            
            public final int getCustomActionsCount() {
                return ((PlaylistProtos.Playlist)super.instance).getCustomActionsCount();
            }
            
            public final List<ExtraProtos.Extra> getExtrasList() {
                // Returns a read-only view of the current list. clearExtras replaces the field, so
                // a view taken earlier keeps showing the old list.
                return Collections.unmodifiableList(((PlaylistProtos.Playlist)super.instance).getExtras());
            }
            
            public final CustomAction getCustomActions(final int n) {
                return ((PlaylistProtos.Playlist)super.instance).getCustomActions(n);
            }
            
            public final Builder clearExtras() {
                // Same copy guard as the other builder setters, run before the instance is
                // touched.
                if (super.isBuilt) {
                    copyOnWrite();
                    super.isBuilt = false;
                }
                ((PlaylistProtos.Playlist)super.instance).clearExtras();
                return this;
            }
            
            public final Builder setCustomActions(final int n, final CustomAction.Builder customActionBuilder) {
                if (super.isBuilt) {
                    copyOnWrite();
                    super.isBuilt = false;
                }
                ((PlaylistProtos.Playlist)super.instance).setCustomActions(n, (CustomAction)customActionBuilder.build());
                return this;
            }
        }
    }
    
    /**
     * Track message holding a title and an artist. It has no setters, and its Builder adds nothing
     * to the base builder.
     */
    public static final class Track extends ProtoMessage<PlaylistProtos.Track, PlaylistProtos.Track.Builder>
    {
        private static final PlaylistProtos.Track DEFAULT_INSTANCE;
        private static volatile ProtoParser<PlaylistProtos.Track> PARSER = null;
        private String artist;
        private int bitField;
        private String title;
        
        static {
            ProtoMessage.registerDefaultInstance(PlaylistProtos.Track.class, DEFAULT_INSTANCE = new PlaylistProtos.Track());
        }
        
        /**
         * Both strings start empty, so a fresh Track returns empty text from both getters.
         */
        private Track() {
            this.title = "";
            this.artist = "";
        }
        
        public final String getTitle() {
            return this.title;
        }
        
        public final String getArtist() {
            return this.artist;
        }
        
        // Dispatches the generic message operations: new instance, new builder, message info, default instance, parser, initialization state.
        @Override
        protected final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
            switch (ProtoMethodSwitch.METHODS[method - 1]) {
                case 1:
                    return new PlaylistProtos.Track();
                case 2:
                    return new PlaylistProtos.Track.Builder();
                case 3: {
                    final Object[] objects = { "", "", "" };
                    return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    // Creates the parser once under the Track class lock, in the same way as the
                    // other two messages.
                    ProtoParser<PlaylistProtos.Track> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlaylistProtos.Track.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        
        /**
         * Builder constructed with the shared default Track; it declares no setters or getters of
         * its own.
         */
        public static final class Builder extends ProtoMessage.Builder<PlaylistProtos.Track, PlaylistProtos.Track.Builder>
        {
            private Builder() {
                super(PlaylistProtos.Track.DEFAULT_INSTANCE);
            }
        }
    }
}
