package fragment

/** The name under which the home screen adds the search fragment. */
typealias SearchFragment = app.fragment.FragmentUi
