package android.support.transition;

public final class r {

    public static final class a {
        public static final int action_container = 2131361807;
        public static final int action_divider = 2131361809;
        public static final int action_image = 2131361810;
        public static final int action_text = 2131361816;
        public static final int actions = 2131361817;
        public static final int async = 2131361840;
        public static final int blocking = 2131361876;
        public static final int chronometer = 2131361886;
        public static final int forever = 2131361926;
        public static final int ghost_view = 2131361931;
        public static final int icon = 2131361937;
        public static final int icon_group = 2131361938;
        public static final int info = 2131361945;
        public static final int italic = 2131361947;
        public static final int line1 = 2131361953;
        public static final int line3 = 2131361954;
        public static final int normal = 2131361980;
        public static final int notification_background = 2131361981;
        public static final int notification_main_column = 2131361982;
        public static final int notification_main_column_container = 2131361983;
        public static final int parent_matrix = 2131361989;
        public static final int right_icon = 2131362007;
        public static final int right_side = 2131362008;
        public static final int save_image_matrix = 2131362010;
        public static final int save_non_transition_alpha = 2131362011;
        public static final int save_scale_type = 2131362012;
        public static final int tag_transition_group = 2131362057;
        public static final int text = 2131362060;
        public static final int text2 = 2131362061;
        public static final int time = 2131362069;
        public static final int title = 2131362070;
        public static final int transition_current_scene = 2131362077;
        public static final int transition_layout_save = 2131362078;
        public static final int transition_position = 2131362079;
        public static final int transition_scene_layoutid_cache = 2131362080;
        public static final int transition_transform = 2131362081;
    }
}
