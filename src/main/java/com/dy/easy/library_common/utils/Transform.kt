/*
 * Converts between stored avatar file names and bundled mipmap resource ids, in both directions.
 * Unknown input falls back to the dog image or "photo_dog.png".
 */
package com.dy.easy.library_common.utils

import com.dy.easy.library_common.R

/**
 * Names must match exactly, case included. "photo_dog.png" is not listed but reaches ic_head_dog
 * through the fallback, so a round trip through picToAvatar gives back the same name for all nine
 * images.
 */
fun buildHeadPic(headPic : String) : Int{
    if(headPic == "photo_tiger.png"){
        return R.mipmap.ic_head_tiger
    }else if(headPic == "photo_xiongxiong.png"){
        return R.mipmap.ic_head_bear
    }else if(headPic == "photo_qingwa.png"){
        return R.mipmap.ic_head_frog
    }else if(headPic == "photo_monkey.png"){
        return R.mipmap.ic_head_monkey
    }else if(headPic == "photo_jizai.png"){
        return R.mipmap.ic_head_chicken
    }else if(headPic == "photo_minipig.png"){
        return R.mipmap.ic_head_pig
    }else if(headPic == "photo_panda.png"){
        return R.mipmap.ic_head_panda
    }else if(headPic == "photo_xiong2.png"){
        return R.mipmap.ic_head_koalas
    }else
        return R.mipmap.ic_head_dog
}

/**
 * Inverse of buildHeadPic. Any id other than the eight listed images, including ic_head_dog
 * itself, returns "photo_dog.png".
 */
fun picToAvatar(picRes : Int) : String{
    return if(picRes == R.mipmap.ic_head_tiger){
        "photo_tiger.png"
    }else if(picRes == R.mipmap.ic_head_frog){
        "photo_qingwa.png"
    }else if(picRes == R.mipmap.ic_head_bear){
        "photo_xiongxiong.png"
    }else if(picRes == R.mipmap.ic_head_monkey){
        "photo_monkey.png"
    }else if(picRes == R.mipmap.ic_head_chicken){
        "photo_jizai.png"
    }else if(picRes == R.mipmap.ic_head_pig){
        "photo_minipig.png"
    }else if(picRes == R.mipmap.ic_head_panda){
        "photo_panda.png"
    }else if(picRes == R.mipmap.ic_head_koalas){
        "photo_xiong2.png"
    }else
        "photo_dog.png"
}
